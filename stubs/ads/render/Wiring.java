// Stand-in base for the ad SDK's wiring types (the SDK is not rebuilt here): it keeps the inputs it
// was built from and its int kind, and yields itself.
package ads.render;

public class Wiring implements ValueSource {
    public final int kind;
    public final Object[] inputs;

    public Wiring(int kind, Object... inputs) {
        this.kind = kind;
        this.inputs = inputs;
    }

    @Override
    public Object get() {
        return this;
    }
}
