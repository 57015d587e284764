/*
 * A template for one-shot work: run checks isComplete, calls compute, and sends the outcome to
 * exactly one of onSuccess or onFailure.
 */
package ads.render;

/**
 * Runs compute once unless already complete, then reports the result to onSuccess or the thrown
 * error to onFailure.
 */
public abstract class TaskBase implements Runnable {
    public abstract Object compute() throws Exception;

    public abstract void onSuccess(Object result);

    public abstract void onFailure(Throwable th);

    public abstract boolean isComplete();

    public abstract String describe();

    @Override
    public final void run() {
        if (isComplete()) {
            return;
        }
        Object result;
        try {
            result = compute();
        } catch (Throwable th) {
            onFailure(th);
            return;
        }
        // Kept outside the try block, so an exception thrown by onSuccess propagates out of run
        // instead of reaching onFailure.
        onSuccess(result);
    }

    @Override
    public String toString() {
        // describe supplies the text, so a printed or logged task shows the subclass's own
        // description.
        return describe();
    }
}
