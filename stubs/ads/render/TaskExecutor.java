// Stand-in for an ad SDK wiring type (the SDK is not rebuilt here).
package ads.render;

public class TaskExecutor extends Wiring {
    public TaskExecutor(int kind, Object... inputs) {
        super(kind, inputs);
    }
}
