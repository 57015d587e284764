// Stand-in for an ad SDK wiring type (the SDK is not rebuilt here).
package ads.render;

public class AdPipeline extends Wiring {
    public AdPipeline(Object... inputs) {
        super(0, inputs);
    }
}
