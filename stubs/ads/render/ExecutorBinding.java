// Stand-in for an ad SDK wiring type (the SDK is not rebuilt here).
package ads.render;

public class ExecutorBinding extends Wiring {
    public ExecutorBinding(Object source) {
        super(0, source);
    }
}
