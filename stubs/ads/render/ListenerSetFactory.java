// Stand-in for an ad SDK wiring type (the SDK is not rebuilt here).
package ads.render;

public class ListenerSetFactory extends Wiring {
    public ListenerSetFactory(Object source, int kind) {
        super(kind, source);
    }
}
