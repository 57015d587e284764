// Stand-in for an ad SDK wiring type (the SDK is not rebuilt here).
package ads.render;

public class PairFactory extends Wiring {
    public PairFactory(Object source, Object second, int kind) {
        super(kind, source, second);
    }
}
