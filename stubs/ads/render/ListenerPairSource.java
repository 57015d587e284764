// Stand-in for an ad SDK wiring type (the SDK is not rebuilt here).
package ads.render;

public class ListenerPairSource extends Wiring {
    public ListenerPairSource(Object listenerHolder, Object wrappedListenerSource, int kind) {
        super(kind, listenerHolder, wrappedListenerSource);
    }
}
