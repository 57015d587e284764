// Stand-in for an ad SDK wiring type (the SDK is not rebuilt here).
package ads.render;

public class WebViewHolder extends Wiring {
    public WebViewHolder(Object webViewProvider) {
        super(0, webViewProvider);
    }
}
