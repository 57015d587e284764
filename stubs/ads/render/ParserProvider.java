// Stand-in for an ad SDK wiring type (the SDK is not rebuilt here).
package ads.render;

public class ParserProvider extends Wiring {
    public ParserProvider(Object source) {
        super(0, source);
    }
}
