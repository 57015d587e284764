// Stand-in for an ad SDK wiring type (the SDK is not rebuilt here).
package ads.render;

public class RuntimeRegistry extends Wiring {
    public RuntimeRegistry(int kind, Object... inputs) {
        super(kind, inputs);
    }
}
