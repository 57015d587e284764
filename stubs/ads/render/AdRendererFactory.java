// Stand-in for an ad SDK wiring type (the SDK is not rebuilt here).
package ads.render;

public class AdRendererFactory extends Wiring {
    public AdRendererFactory(Object scheduler, Object rendererSource, Object consentProvider, Object bannerProvider, Object listSource, int kind) {
        super(kind, scheduler, rendererSource, consentProvider, bannerProvider, listSource);
    }
}
