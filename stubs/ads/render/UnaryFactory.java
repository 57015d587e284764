// Stand-in for an ad SDK wiring type (the SDK is not rebuilt here).
package ads.render;

public class UnaryFactory extends Wiring {
    public UnaryFactory(Object source, int kind) {
        super(kind, source);
    }
}
