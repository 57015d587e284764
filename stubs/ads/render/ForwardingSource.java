// Stand-in for an ad SDK wiring type (the SDK is not rebuilt here).
package ads.render;

public class ForwardingSource extends Wiring {
    public ForwardingSource(Object source, int kind) {
        super(kind, source);
    }
}
