// Stand-in for an ad SDK wiring type (the SDK is not rebuilt here).
package ads.render;

public class ThirdPartySource extends Wiring {
    public ThirdPartySource(int kind, Object... inputs) {
        super(kind, inputs);
    }
}
