// Stand-in for an ad SDK wiring type (the SDK is not rebuilt here).
package ads.render;

public class ProviderWrapper extends Wiring {
    public ProviderWrapper(Object source, int kind) {
        super(kind, source);
    }

    public ProviderWrapper(Object source, Object second, int kind) {
        super(kind, source, second);
    }
}
