// Stand-in for an ad SDK wiring type (the SDK is not rebuilt here).
package ads.render;

public class NetworkMap extends Wiring {
    public NetworkMap(Object networks) {
        super(0, networks);
    }
}
