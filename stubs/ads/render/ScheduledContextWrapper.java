// Stand-in for an ad SDK wiring type (the SDK is not rebuilt here).
package ads.render;

public class ScheduledContextWrapper extends Wiring {
    public ScheduledContextWrapper(Object source) {
        super(0, source);
    }
}
