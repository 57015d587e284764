// Stand-in for an ad SDK wiring type (the SDK is not rebuilt here).
package ads.render;

public class CoreDataFactory extends Wiring {
    public CoreDataFactory(Object serviceRef) {
        super(0, serviceRef);
    }
}
