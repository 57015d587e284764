// Stand-in for an ad SDK wiring type (the SDK is not rebuilt here).
package ads.render;

public class ParserModule extends Wiring {
    public ParserModule(int kind, Object... inputs) {
        super(kind, inputs);
    }
}
