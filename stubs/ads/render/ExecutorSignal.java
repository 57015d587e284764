// Stand-in for an ad SDK wiring type (the SDK is not rebuilt here).
package ads.render;

public class ExecutorSignal extends Wiring {
    public ExecutorSignal(Object source) {
        super(0, source);
    }
}
