// Stand-in for an ad SDK wiring type (the SDK is not rebuilt here).
package ads.render;

public class NamedProviderMap extends Wiring {
    public NamedProviderMap(Object source) {
        super(0, source);
    }
}
