// Stand-in for an ad SDK wiring type (the SDK is not rebuilt here).
package ads.render;

public class AdServiceFactory extends Wiring implements AdService {
    public AdServiceFactory(Object loadProvider, Object contextHolder, Object requestProvider, Object commandRouter, Object auctionProvider, Object auctionListProvider, Object nullableProvider, Object requestComposer, Object viewFactory, Object signalRouter, Object bannerProvider, Object headerProvider, Object responseFactory) {
        super(0, loadProvider, contextHolder, requestProvider, commandRouter, auctionProvider, auctionListProvider, nullableProvider, requestComposer, viewFactory, signalRouter, bannerProvider, headerProvider, responseFactory);
    }
}
