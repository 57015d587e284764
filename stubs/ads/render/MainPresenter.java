// Stand-in for an ad SDK wiring type (the SDK is not rebuilt here).
package ads.render;

public class MainPresenter extends Wiring {
    public MainPresenter(Object... inputs) {
        super(0, inputs);
    }
}
