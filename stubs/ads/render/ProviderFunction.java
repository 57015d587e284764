// Stand-in for an ad SDK wiring type (the SDK is not rebuilt here).
package ads.render;

public class ProviderFunction extends Wiring {
    public ProviderFunction(int kind, Object... inputs) {
        super(kind, inputs);
    }
}
