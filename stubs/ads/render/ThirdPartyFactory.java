// Stand-in for an ad SDK wiring type (the SDK is not rebuilt here).
package ads.render;

public class ThirdPartyFactory extends Wiring {
    public ThirdPartyFactory(Object source, Object second, Object third, Object fourth) {
        super(0, source, second, third, fourth);
    }

    public ThirdPartyFactory(Object source, Object second, Object third, Object fourth, Object fifth, int kind) {
        super(kind, source, second, third, fourth, fifth);
    }
}
