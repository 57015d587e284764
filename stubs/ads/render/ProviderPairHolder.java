// Stand-in for an ad SDK wiring type (the SDK is not rebuilt here).
package ads.render;

public class ProviderPairHolder extends Wiring {
    public ProviderPairHolder(Object source) {
        super(0, source);
    }
}
