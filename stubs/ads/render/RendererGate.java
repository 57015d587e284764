// Stand-in for an ad SDK wiring type (the SDK is not rebuilt here).
package ads.render;

public class RendererGate extends Wiring {
    public RendererGate(Object serviceRef, Object viewFactory, Object clockProvider, Object lookupFactory, Object resourceRef) {
        super(0, serviceRef, viewFactory, clockProvider, lookupFactory, resourceRef);
    }
}
