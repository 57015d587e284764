// Stand-in for an ad SDK wiring type (the SDK is not rebuilt here).
package ads.render;

public class BannerFactory extends Wiring {
    public BannerFactory(Object source) {
        super(0, source);
    }
}
