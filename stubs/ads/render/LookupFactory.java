// Stand-in for an ad SDK wiring type (the SDK is not rebuilt here).
package ads.render;

public class LookupFactory extends Wiring {
    public LookupFactory(Object cacheProvider, Object lookupSource) {
        super(0, cacheProvider, lookupSource);
    }
}
