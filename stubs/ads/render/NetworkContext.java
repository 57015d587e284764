// Stand-in for an ad SDK wiring type (the SDK is not rebuilt here).
package ads.render;

public class NetworkContext extends Wiring {
    public NetworkContext(Object source) {
        super(0, source);
    }
}
