// Stand-in for an ad SDK wiring type (the SDK is not rebuilt here).
package ads.render;

public class CacheFactory extends Wiring {
    public CacheFactory(Object serviceRef) {
        super(0, serviceRef);
    }
}
