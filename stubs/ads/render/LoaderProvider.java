// Stand-in for an ad SDK wiring type (the SDK is not rebuilt here).
package ads.render;

public class LoaderProvider extends Wiring {
    public LoaderProvider(Object source, Object second, int kind) {
        super(kind, source, second);
    }
}
