// Stand-in for an ad SDK wiring type (the SDK is not rebuilt here).
package ads.render;

public class ClientController extends Wiring {
    public ClientController(Object parts, Object context, Object owner, Object binder, Object listenerGroup, Object media, Object tracker, Object router, Object controllerStore, Object analytics, Object policy) {
        super(0, parts, context, owner, binder, listenerGroup, media, tracker, router, controllerStore, analytics, policy);
    }
}
