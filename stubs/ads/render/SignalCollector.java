// Stand-in for an ad SDK wiring type (the SDK is not rebuilt here).
package ads.render;

public class SignalCollector extends Wiring {
    public SignalCollector(Object signalListSet) {
        super(0, signalListSet);
    }
}
