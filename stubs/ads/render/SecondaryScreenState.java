// Stand-in for an ad SDK wiring type (the SDK is not rebuilt here).
package ads.render;

public class SecondaryScreenState extends Wiring {
    public SecondaryScreenState(Object... inputs) {
        super(0, inputs);
    }
}
