// Stand-in for an ad SDK wiring type (the SDK is not rebuilt here).
package ads.render;

public class ControllerPartsSource extends Wiring {
    public ControllerPartsSource(Object targetingSource, Object requestSource, Object cachedState, Object adListenerSource, Object eventsSource, Object requestContextFactory, Object sharedState, Object eventSource) {
        super(0, targetingSource, requestSource, cachedState, adListenerSource, eventsSource, requestContextFactory, sharedState, eventSource);
    }
}
