// Stand-in for an ad SDK wiring type (the SDK is not rebuilt here).
package ads.render;

public class ConstantFactory extends Wiring {
    public ConstantFactory(int kind, Object... inputs) {
        super(kind, inputs);
    }
}
