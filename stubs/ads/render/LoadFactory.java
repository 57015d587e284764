// Stand-in for an ad SDK wiring type (the SDK is not rebuilt here).
package ads.render;

public class LoadFactory extends Wiring {
    public LoadFactory(Object schedulerSource, Object serviceRef, Object contextSource, Object contextHolder, Object providerFactory, Object dataProvider, Object eventProvider) {
        super(0, schedulerSource, serviceRef, contextSource, contextHolder, providerFactory, dataProvider, eventProvider);
    }
}
