// Stand-in for an ad SDK wiring type (the SDK is not rebuilt here).
package ads.render;

public class ValueStore extends Wiring {
    public ValueStore(Object source) {
        super(0, source);
    }
}
