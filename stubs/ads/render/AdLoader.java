// Stand-in for an ad SDK wiring type (the SDK is not rebuilt here).
package ads.render;

public class AdLoader extends Wiring {
    public AdLoader(Object... inputs) {
        super(0, inputs);
    }
}
