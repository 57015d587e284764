// Stand-in for an ad SDK wiring type (the SDK is not rebuilt here).
package ads.render;

public class ControllerFactory extends Wiring {
    public ControllerFactory(Object... inputs) {
        super(0, inputs);
    }
}
