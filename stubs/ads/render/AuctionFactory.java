// Stand-in for an ad SDK wiring type (the SDK is not rebuilt here).
package ads.render;

public class AuctionFactory extends Wiring {
    public AuctionFactory(Object serviceRef, Object requestProvider, Object adsRenderer, Object loaderProvider, Object signalProvider, Object listSource, Object rendererMapProvider, Object loadSource, Object bannerProvider, Object dataProvider) {
        super(0, serviceRef, requestProvider, adsRenderer, loaderProvider, signalProvider, listSource, rendererMapProvider, loadSource, bannerProvider, dataProvider);
    }
}
