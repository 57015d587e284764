// Stand-in for an ad SDK wiring type (the SDK is not rebuilt here).
package ads.render;

public class ExecutorWrapper extends Wiring {
    public ExecutorWrapper(Object source) {
        super(0, source);
    }
}
