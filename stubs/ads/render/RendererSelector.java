// Stand-in for an ad SDK wiring type (the SDK is not rebuilt here).
package ads.render;

public class RendererSelector extends Wiring {
    public RendererSelector(Object... inputs) {
        super(0, inputs);
    }
}
