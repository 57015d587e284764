// Stand-in for an ad SDK wiring type (the SDK is not rebuilt here).
package ads.render;

public class ViewModelHolder extends Wiring {
    public ViewModelHolder(Object... inputs) {
        super(0, inputs);
    }
}
