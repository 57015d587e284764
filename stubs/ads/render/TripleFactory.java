// Stand-in for an ad SDK wiring type (the SDK is not rebuilt here).
package ads.render;

public class TripleFactory extends Wiring {
    public TripleFactory(Object source, Object second, Object third, int kind) {
        super(kind, source, second, third);
    }
}
