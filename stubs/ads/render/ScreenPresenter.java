// Stand-in for an ad SDK wiring type (the SDK is not rebuilt here).
package ads.render;

public class ScreenPresenter extends Wiring {
    public ScreenPresenter(Object... inputs) {
        super(0, inputs);
    }
}
