// Stand-in for an ad SDK wiring type (the SDK is not rebuilt here).
package ads.render;

public class ProviderFactoryHolder extends Wiring {
    public ProviderFactoryHolder(Object source, Object second) {
        super(0, source, second);
    }
}
