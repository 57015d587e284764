// Stand-in for an ad SDK wiring type (the SDK is not rebuilt here).
package ads.render;

public class HeaderProvider extends Wiring {
    public HeaderProvider(Object headerBuilder, Object requestProvider) {
        super(0, headerBuilder, requestProvider);
    }
}
