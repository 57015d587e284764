// Stand-in for an ad SDK wiring type (the SDK is not rebuilt here).
package ads.render;

public class NetworkRequester extends Wiring {
    public NetworkRequester(Object source, Object second) {
        super(0, source, second);
    }
}
