// Stand-in for an ad SDK wiring type (the SDK is not rebuilt here).
package ads.render;

public class RenderPipeline extends Wiring {
    public RenderPipeline(Object... inputs) {
        super(0, inputs);
    }
}
