// Stand-in for an ad SDK wiring type (the SDK is not rebuilt here).
package ads.render;

public class CookieHandle extends Wiring {
    public CookieHandle(Object source) {
        super(0, source);
    }
}
