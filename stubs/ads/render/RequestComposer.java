// Stand-in for an ad SDK wiring type (the SDK is not rebuilt here).
package ads.render;

public class RequestComposer extends Wiring {
    public RequestComposer(Object dataFactory, Object requestAssembler, Object dataSource, Object serviceRef, Object contextSource) {
        super(0, dataFactory, requestAssembler, dataSource, serviceRef, contextSource);
    }
}
