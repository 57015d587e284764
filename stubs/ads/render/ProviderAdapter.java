// Stand-in for an ad SDK wiring type (the SDK is not rebuilt here).
package ads.render;

public class ProviderAdapter extends Wiring {
    public ProviderAdapter(Object source, Object second, int kind) {
        super(kind, source, second);
    }
}
