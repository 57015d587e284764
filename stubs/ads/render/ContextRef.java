// Stand-in for an ad SDK wiring type (the SDK is not rebuilt here).
package ads.render;

public class ContextRef extends Wiring {
    public ContextRef(int kind, Object... inputs) {
        super(kind, inputs);
    }
}
