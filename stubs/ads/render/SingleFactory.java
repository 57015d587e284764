// Stand-in for an ad SDK wiring type (the SDK is not rebuilt here).
package ads.render;

public class SingleFactory extends Wiring {
    public SingleFactory(Object source, int kind) {
        super(kind, source);
    }
}
