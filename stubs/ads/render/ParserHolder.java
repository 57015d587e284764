// Stand-in for an ad SDK wiring type (the SDK is not rebuilt here).
package ads.render;

public class ParserHolder extends Wiring {
    public ParserHolder(Object source) {
        super(0, source);
    }
}
