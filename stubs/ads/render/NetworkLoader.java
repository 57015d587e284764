// Stand-in for an ad SDK wiring type (the SDK is not rebuilt here).
package ads.render;

public class NetworkLoader extends Wiring {
    public NetworkLoader(Object source, Object second, Object third, Object fourth, Object fifth) {
        super(0, source, second, third, fourth, fifth);
    }
}
