// Stand-in for an ad SDK wiring type (the SDK is not rebuilt here).
package ads.render;

public class ListenerBinding extends Wiring {
    public ListenerBinding(Object source, Object second) {
        super(0, source, second);
    }
}
