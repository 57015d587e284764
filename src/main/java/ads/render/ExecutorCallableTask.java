/*
 * Adapts a Callable into a TaskBase step whose outcome settles the owner future. compute runs the
 * callable, and onSuccess or onFailure clears the future's pendingTask before completing or
 * failing it. ownerFuture and future hold the same object, and a null executor throws
 * NullPointerException at construction.
 */
package ads.render;

import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

public final class ExecutorCallableTask extends TaskBase {
    public final FutureBase ownerFuture;
    public final FutureBase future;
    public final Executor executor;
    public final Callable callable;

    public ExecutorCallableTask(FutureBase owner, Callable callable, Executor executor) {
        this.ownerFuture = owner;
        this.future = owner;
        Objects.requireNonNull(executor);
        this.executor = executor;
        this.callable = callable;
    }

    @Override
    public final void onFailure(Throwable error) {
        FutureBase futureBase = this.future;
        futureBase.pendingTask = null;
        // An ExecutionException is unwrapped to its cause before failing; a CancellationException
        // cancels the future without interrupting and returns without failing it.
        if (error instanceof ExecutionException) {
            error = ((ExecutionException) error).getCause();
        } else if (error instanceof CancellationException) {
            futureBase.cancel(false);
            return;
        }
        futureBase.fail(error);
    }

    @Override
    public final void onSuccess(Object result) {
        this.future.pendingTask = null;
        this.ownerFuture.complete(result);
    }

    @Override
    public final String describe() {
        return this.callable.toString();
    }

    @Override
    public final Object compute() throws Exception {
        return this.callable.call();
    }

    @Override
    public final boolean isComplete() {
        return this.future.isDone();
    }
}
