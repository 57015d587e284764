// Stand-in for an ad SDK wiring type (the SDK is not rebuilt here).
package ads.render;

public class ClockSignal extends Wiring {
    public ClockSignal(Object source) {
        super(0, source);
    }
}
