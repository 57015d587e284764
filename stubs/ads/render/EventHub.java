// Stand-in for an ad SDK wiring type (the SDK is not rebuilt here).
package ads.render;

public class EventHub extends Wiring {
    public EventHub(Object events) {
        super(0, events);
    }
}
