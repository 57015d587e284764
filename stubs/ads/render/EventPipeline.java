// Stand-in for an ad SDK wiring type (the SDK is not rebuilt here).
package ads.render;

public class EventPipeline extends Wiring {
    public EventPipeline(Object source, Object second) {
        super(0, source, second);
    }
}
