// Stand-in for an ad SDK wiring type (the SDK is not rebuilt here).
package ads.render;

public class UnarySource extends Wiring {
    public UnarySource(Object source, int kind) {
        super(kind, source);
    }
}
