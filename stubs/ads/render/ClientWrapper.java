// Stand-in for an ad SDK wiring type (the SDK is not rebuilt here).
package ads.render;

public class ClientWrapper extends Wiring {
    public ClientWrapper(Object clientRef) {
        super(0, clientRef);
    }
}
