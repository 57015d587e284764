// Stand-in for an ad SDK wiring type (the SDK is not rebuilt here).
package ads.render;

public class RenderCoordinator extends Wiring {
    public RenderCoordinator(Object... inputs) {
        super(0, inputs);
    }
}
