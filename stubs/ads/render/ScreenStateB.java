// Stand-in for an ad SDK wiring type (the SDK is not rebuilt here).
package ads.render;

public class ScreenStateB extends Wiring {
    public ScreenStateB(Object... inputs) {
        super(0, inputs);
    }
}
