// Stand-in for an ad SDK wiring type (the SDK is not rebuilt here).
package ads.render;

public class StateListenerSource extends Wiring {
    public StateListenerSource(Object appContext, Object executor, Object clock, Object targetingSource, Object requestSource, Object hostSource, Object settingsPipeline, Object viewSource, Object listenerSource, Object network, Object impressionTracker, Object settings, Object settingsFlags) {
        super(0, appContext, executor, clock, targetingSource, requestSource, hostSource, settingsPipeline, viewSource, listenerSource, network, impressionTracker, settings, settingsFlags);
    }
}
