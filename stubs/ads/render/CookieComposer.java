// Stand-in for an ad SDK wiring type (the SDK is not rebuilt here).
package ads.render;

public class CookieComposer extends Wiring {
    public CookieComposer(Object cookieReader, Object requestAssembler) {
        super(0, cookieReader, requestAssembler);
    }
}
