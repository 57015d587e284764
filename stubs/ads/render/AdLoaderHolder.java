// Stand-in for an ad SDK wiring type (the SDK is not rebuilt here).
package ads.render;

public class AdLoaderHolder extends Wiring {
    public AdLoaderHolder(Object serviceRef) {
        super(0, serviceRef);
    }
}
