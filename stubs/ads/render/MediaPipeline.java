// Stand-in for an ad SDK wiring type (the SDK is not rebuilt here).
package ads.render;

public class MediaPipeline extends Wiring {
    public MediaPipeline(Object... inputs) {
        super(0, inputs);
    }
}
