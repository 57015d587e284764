// Stand-in for an ad SDK wiring type (the SDK is not rebuilt here).
package ads.render;

public class ClockTaskFactory extends Wiring {
    public ClockTaskFactory(Object source, int kind) {
        super(kind, source);
    }
}
