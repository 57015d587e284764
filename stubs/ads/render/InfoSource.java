// Stand-in for an ad SDK wiring type (the SDK is not rebuilt here).
package ads.render;

public class InfoSource extends Wiring {
    public InfoSource(Object loadEvents, Object openEvents, Object infoSource, Object appEvents, Object rewardEvents, Object executor, Object renderEvents, Object cachedStatePipeline, Object renderBound, Object contextBound, Object network, Object uiEvents, Object config, Object flags, Object cache, Object time, Object viewEvents) {
        super(0, loadEvents, openEvents, infoSource, appEvents, rewardEvents, executor, renderEvents, cachedStatePipeline, renderBound, contextBound, network, uiEvents, config, flags, cache, time, viewEvents);
    }
}
