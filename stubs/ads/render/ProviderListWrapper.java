// Stand-in for an ad SDK wiring type (the SDK is not rebuilt here).
package ads.render;

public class ProviderListWrapper extends Wiring {
    public ProviderListWrapper(Object source) {
        super(0, source);
    }
}
