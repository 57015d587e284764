// Stand-in for an ad SDK wiring type (the SDK is not rebuilt here).
package ads.render;

public class ValueWrapper extends Wiring {
    public ValueWrapper(Object source, int kind) {
        super(kind, source);
    }
}
