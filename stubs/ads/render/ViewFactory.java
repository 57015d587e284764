// Stand-in for an ad SDK wiring type (the SDK is not rebuilt here).
package ads.render;

public class ViewFactory extends Wiring {
    public ViewFactory(Object... inputs) {
        super(0, inputs);
    }
}
