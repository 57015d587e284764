// Stand-in for an ad SDK wiring type (the SDK is not rebuilt here).
package ads.render;

public class BinderProvider extends Wiring {
    public BinderProvider(Object source, int kind) {
        super(kind, source);
    }
}
