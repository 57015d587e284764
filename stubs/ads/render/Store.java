// Stand-in for an ad SDK wiring type (the SDK is not rebuilt here).
package ads.render;

public class Store extends Wiring {
    public Store(int kind, Object... inputs) {
        super(kind, inputs);
    }
}
