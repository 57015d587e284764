// Stand-in for an ad SDK wiring type (the SDK is not rebuilt here).
package ads.render;

public class SignalProvider extends Wiring {
    public SignalProvider(Object... inputs) {
        super(0, inputs);
    }
}
