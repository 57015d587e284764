// Stand-in for an ad SDK wiring type (the SDK is not rebuilt here).
package ads.render;

public class ListenerSet extends Wiring {
    public ListenerSet(Object source) {
        super(0, source);
    }
}
