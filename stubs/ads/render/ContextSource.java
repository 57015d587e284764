// Stand-in for an ad SDK wiring type (the SDK is not rebuilt here).
package ads.render;

public class ContextSource extends Wiring {
    public ContextSource(int kind, Object... inputs) {
        super(kind, inputs);
    }
}
