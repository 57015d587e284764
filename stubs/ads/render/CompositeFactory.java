// Stand-in for an ad SDK wiring type (the SDK is not rebuilt here).
package ads.render;

public class CompositeFactory extends Wiring {
    public CompositeFactory(Object source, Object second, Object third, int kind) {
        super(kind, source, second, third);
    }

    public CompositeFactory(Object source, Object second, Object third, Object fourth, int kind) {
        super(kind, source, second, third, fourth);
    }

    public CompositeFactory(Object... inputs) {
        super(0, inputs);
    }
}
