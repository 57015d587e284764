// Stand-in for an ad SDK wiring type (the SDK is not rebuilt here).
package ads.render;

public class ListenerSetSource extends Wiring {
    public ListenerSetSource(Object clickListenerSet) {
        super(0, clickListenerSet);
    }
}
