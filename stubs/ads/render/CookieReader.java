// Stand-in for an ad SDK wiring type (the SDK is not rebuilt here).
package ads.render;

public class CookieReader extends Wiring {
    public CookieReader(Object webViewProvider) {
        super(0, webViewProvider);
    }
}
