// Stand-in for an ad SDK wiring type (the SDK is not rebuilt here).
package ads.render;

public class RuntimeSource extends Wiring {
    public RuntimeSource(int kind, Object... inputs) {
        super(kind, inputs);
    }
}
