// Stand-in for an ad SDK wiring type (the SDK is not rebuilt here).
package ads.render;

public class ContentFactory extends Wiring implements ContentManager {
    public ContentFactory(Object signalProvider, Object eventProvider, Object requestTracker, Object overlayProvider, Object sessionState, Object contentScheduler, Object filterProvider, Object combinedProvider, Object eventTask, Object boundSignals, Object contentClock, Object scheduleProvider, Object contentStorage, Object contentSettings, Object contentMetrics, Object contentExecutor, Object displayProvider) {
        super(0, signalProvider, eventProvider, requestTracker, overlayProvider, sessionState, contentScheduler, filterProvider, combinedProvider, eventTask, boundSignals, contentClock, scheduleProvider, contentStorage, contentSettings, contentMetrics, contentExecutor, displayProvider);
    }
}
