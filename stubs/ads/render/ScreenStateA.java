// Stand-in for an ad SDK wiring type (the SDK is not rebuilt here).
package ads.render;

public class ScreenStateA extends Wiring {
    public ScreenStateA(Object... inputs) {
        super(0, inputs);
    }
}
