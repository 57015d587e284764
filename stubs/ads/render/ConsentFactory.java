// Stand-in for an ad SDK wiring type (the SDK is not rebuilt here).
package ads.render;

public class ConsentFactory extends Wiring {
    public ConsentFactory(Object consentSource, Object provisionerSource, Object testSource, Object adLoaderSource) {
        super(0, consentSource, provisionerSource, testSource, adLoaderSource);
    }
}
