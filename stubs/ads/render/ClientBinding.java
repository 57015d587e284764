// Stand-in for an ad SDK wiring type (the SDK is not rebuilt here).
package ads.render;

public class ClientBinding extends Wiring {
    public ClientBinding(Object clientHolder) {
        super(0, clientHolder);
    }
}
