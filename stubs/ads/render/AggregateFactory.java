// Stand-in for an ad SDK wiring type (the SDK is not rebuilt here).
package ads.render;

public class AggregateFactory extends Wiring {
    public AggregateFactory(Object... inputs) {
        super(0, inputs);
    }
}
