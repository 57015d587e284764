// Stand-in for an ad SDK wiring type (the SDK is not rebuilt here).
package ads.render;

public class SignalRouter extends Wiring {
    public SignalRouter(Object networkMap, Object signalCollector) {
        super(0, networkMap, signalCollector);
    }
}
