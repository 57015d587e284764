// Stand-in for an ad SDK wiring type (the SDK is not rebuilt here).
package ads.render;

public class RendererSource extends Wiring {
    public RendererSource(int kind, Object... inputs) {
        super(kind, inputs);
    }
}
