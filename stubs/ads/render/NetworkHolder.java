// Stand-in for an ad SDK wiring type (the SDK is not rebuilt here).
package ads.render;

public class NetworkHolder extends Wiring {
    public NetworkHolder(Object source) {
        super(0, source);
    }
}
