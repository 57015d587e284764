// Stand-in for an ad SDK wiring type (the SDK is not rebuilt here).
package ads.render;

public class BindingProvider extends Wiring {
    public BindingProvider(Object source, int kind) {
        super(kind, source);
    }
}
