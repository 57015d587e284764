/*
 * A CompletableFuture that also counts as a ResultHolder, with fail as a shorter name for
 * completeExceptionally.
 */
package ads.render;

import java.util.concurrent.CompletableFuture;

/**
 * A future settled once, by complete, fail or cancel. pendingTask is the task still computing it.
 */
public class FutureBase extends CompletableFuture implements ResultHolder {
    public TaskBase pendingTask;

    public final boolean fail(Throwable th) {
        return completeExceptionally(th);
    }
}
