// Stand-in for an ad SDK wiring type (the SDK is not rebuilt here).
package ads.render;

public class AdLoaderFactory extends Wiring {
    public AdLoaderFactory(Object... inputs) {
        super(0, inputs);
    }

    @Override
    public Object get() {
        return new AdLoader(inputs);
    }
}
