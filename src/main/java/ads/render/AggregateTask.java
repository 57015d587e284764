/*
 * Gathers the outcomes of an ordered list of input futures into this single future, with
 * subclasses supplying the value slots and the final snapshot. init registers a completion
 * callback on every input, and each callback calls collect with that input's position. collect is
 * synchronized, so the shared countdown in remaining and the subclass slots change one input at a
 * time. init has to be called once after construction, because nothing listens to the inputs
 * before it runs.
 */
package ads.render;

/**
 * Collects the values of its input futures. init() listens to each input; each value goes to
 * setAt (when collectsValues), and once all inputs settled refreshSnapshot publishes the result.
 * A failed input fails this future at once when allMustSucceed. Afterwards clearAt drops state.
 */
public abstract class AggregateTask extends FutureBase {
    public ItemSource inputs;
    public final boolean allMustSucceed;
    public final boolean collectsValues;
    /**
     * Counts the inputs not yet settled. init sets it to the input count, and each settled input
     * lowers it by one, whether it succeeded or failed.
     */
    public int remaining;

    public AggregateTask(ItemSource inputs, boolean allMustSucceed, boolean collectsValues) {
        this.inputs = inputs;
        this.allMustSucceed = allMustSucceed;
        this.collectsValues = collectsValues;
    }

    public abstract void refreshSnapshot();

    public abstract void clearAt(int index);

    public abstract void setAt(int index, Object value);

    public final void publish(Object value) {
        complete(value);
    }

    public final void init() {
        ItemSource source = inputs;
        // Set before any callback is registered, because an input that is already complete runs
        // its callback at once inside whenComplete, and the countdown must already hold the full
        // count by then.
        remaining = source.size();
        // With no inputs no callback will ever fire, so the snapshot is published here directly.
        if (remaining == 0) {
            refreshSnapshot();
            return;
        }
        for (int i = 0; i < source.size(); i++) {
            // A fresh effectively final copy, so each lambda captures its own position instead of
            // the loop variable.
            int index = i;
            ((FutureBase) source.get(i)).whenComplete((value, error) -> collect(index, value, (Throwable) error));
        }
    }

    public final synchronized void collect(int index, Object value, Throwable error) {
        // When allMustSucceed is false, a failure neither fails this future nor stores a value,
        // but it still counts down below.
        if (error == null) {
            if (collectsValues) {
                setAt(index, value);
            }
        } else if (allMustSucceed) {
            fail(error);
            clearAt(index);
        }
        // Example: with three inputs, remaining goes 3, 2, 1, 0, and only the third input to
        // settle, in any order, triggers refreshSnapshot.
        if (--remaining == 0) {
            refreshSnapshot();
            clearAt(index);
        }
    }
}
