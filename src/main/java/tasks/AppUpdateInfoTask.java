/*
 * A one-shot task settled by RequestUpdateInfoTask. Each listener is queued as a runnable that
 * hands its notification to an executor. finish marks the task complete and drains the queue.
 */
package tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import common.ResultHolder;

/** The pending answer to an update-info request: it completes once, with a result or a failure. */
public final class AppUpdateInfoTask {
    public boolean complete;
    public Object result;
    public Exception exception;
    public final List<Runnable> pending = new ArrayList<>();

    public synchronized void setResult(Object result) {
        this.result = result;
        finish();
    }

    public synchronized void setException(Exception exception) {
        this.exception = exception;
        finish();
    }

    public boolean isSuccessful() {
        return complete && exception == null;
    }

    /** The listener hears of a successful result on the executor, at once when the task is already done. */
    public synchronized AppUpdateInfoTask addOnSuccessListener(Executor executor, ResultHolder listener) {
        Runnable notify = () -> {
            // A failed task still dispatches the runnable but skips onSuccess.
            if (exception == null) {
                listener.onSuccess(result);
            }
        };
        pending.add(() -> executor.execute(notify));
        // A late listener still hears the result: finish runs again, but only the newly added
        // runnable is queued, since earlier ones were cleared.
        if (complete) {
            finish();
        }
        return this;
    }

    private void finish() {
        complete = true;
        for (Runnable listener : pending) {
            listener.run();
        }
        pending.clear();
    }
}
