// Stand-in for an ad SDK wiring type (the SDK is not rebuilt here).
package ads.render;

public class StoreBuilder extends Wiring {
    public StoreBuilder(Object lookupFactory, Object resourceRef) {
        super(0, lookupFactory, resourceRef);
    }
}
