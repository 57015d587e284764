// Stand-in for an ad SDK wiring type (the SDK is not rebuilt here).
package ads.render;

public class TaskProvider extends Wiring {
    public TaskProvider(Object source, Object second, Object third, Object fourth, int kind) {
        super(kind, source, second, third, fourth);
    }
}
