// Stand-in for an ad SDK wiring type (the SDK is not rebuilt here).
package ads.render;

public class ListenerPair {
    public final Object listener;
    public final Object executor;

    public ListenerPair(Object listener, Object executor) {
        this.listener = listener;
        this.executor = executor;
    }
}
