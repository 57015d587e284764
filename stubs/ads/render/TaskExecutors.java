// Stand-in for an ad SDK wiring type (the SDK is not rebuilt here).
package ads.render;

public final class TaskExecutors {
    public static final TaskExecutor primary = new TaskExecutor(0);
    public static final TaskExecutor secondary = new TaskExecutor(1);
    public static final TaskExecutor tertiary = new TaskExecutor(2);
    public static final TaskExecutor defaultExecutor = new TaskExecutor(3);
    public static final TaskExecutor DEFAULT = defaultExecutor;
}
