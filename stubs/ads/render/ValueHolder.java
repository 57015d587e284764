// Stand-in for an ad SDK wiring type (the SDK is not rebuilt here).
package ads.render;

public class ValueHolder extends Wiring {
    public ValueHolder(Object source, int kind) {
        super(kind, source);
    }
}
