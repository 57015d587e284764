// Stand-in for an ad SDK wiring type (the SDK is not rebuilt here).
package ads.render;

public class ClientRef extends Wiring {
    public ClientRef(Object clientHolder) {
        super(0, clientHolder);
    }
}
