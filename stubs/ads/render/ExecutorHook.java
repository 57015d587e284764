// Stand-in for an ad SDK wiring type (the SDK is not rebuilt here).
package ads.render;

public class ExecutorHook extends Wiring {
    public ExecutorHook(Object source) {
        super(0, source);
    }
}
