// Stand-in for an ad SDK wiring type (the SDK is not rebuilt here).
package ads.render;

public class ExecutorTask extends Wiring {
    public ExecutorTask(Object source) {
        super(0, source);
    }
}
