// Stand-in for an ad SDK wiring type (the SDK is not rebuilt here).
package ads.render;

public class StoreManager extends Wiring {
    public StoreManager(Object clockProvider, Object storeFactory) {
        super(0, clockProvider, storeFactory);
    }
}
