// Stand-in for an ad SDK wiring type (the SDK is not rebuilt here).
package ads.render;

public class FactorySource extends Wiring {
    public FactorySource(int kind, Object... inputs) {
        super(kind, inputs);
    }
}
