/*
 * On each dispatch, resolves the session data against the endpoint's address and delivers the
 * result to the sink; the event itself is not read.
 */
package ads.render;

public final class DispatchAction implements Dispatchable {
    public final SessionData data;
    public final ResultSink sink;
    public final Resolver resolver;
    public final Endpoint endpoint;

    public DispatchAction(SessionData data, ResultSink sink, Resolver resolver) {
        this.data = data;
        this.sink = sink;
        this.resolver = resolver;
        this.endpoint = (Endpoint) data.settings.endpoint;
    }

    @Override
    public final void execute(model.DispatchEvent event) {
        this.sink.deliver(this.resolver.resolve(this.data, null, this.endpoint.address));
    }
}
