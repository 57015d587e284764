// Stand-in for an ad SDK wiring type (the SDK is not rebuilt here).
package ads.render;

public class AdInfo extends Wiring {
    public AdInfo(Object loadEvents, Object viewEvents, Object requestState, Object openEvents, Object listeners, Object rewardEvents, Object appEvents, Object videoEvents, Object closeEvents, Object clickEvents) {
        super(0, loadEvents, viewEvents, requestState, openEvents, listeners, rewardEvents, appEvents, videoEvents, closeEvents, clickEvents);
    }
}
