// Stand-in for an ad SDK wiring type (the SDK is not rebuilt here).
package ads.render;

public class ActivityListener extends Wiring {
    public ActivityListener(Object activityConfig, Object executor) {
        super(0, activityConfig, executor);
    }
}
