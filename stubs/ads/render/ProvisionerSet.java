// Stand-in for an ad SDK wiring type (the SDK is not rebuilt here).
package ads.render;

public class ProvisionerSet extends Wiring {
    public ProvisionerSet(Object rendererProvider, Object providerMap) {
        super(0, rendererProvider, providerMap);
    }
}
