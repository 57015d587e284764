/*
 * Checks how futures are settled by tasks and combined. ExecutorCallableTask runs a callable into
 * a FutureBase, ListState collects a list of futures, and ResultMapper turns matching failures
 * into values. Executors here are Runnable::run, so every task runs inline on the test thread. The
 * last test covers DispatchTask posting work to its owner's executor and CallbackRunnable choosing
 * its action by an int mode.
 */
package ads.render;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import org.junit.Test;

public class FuturesTest {
    /**
     * Requires get to throw ExecutionException and returns the failure it wraps.
     */
    private static Throwable failureOf(FutureBase future) {
        return assertThrows(ExecutionException.class, future::get).getCause();
    }

    @Test
    public void tasksSettleFuturesAndListStateCollectsThem() throws Exception {
        FutureBase first = new FutureBase();
        FutureBase second = new FutureBase();
        ItemSource inputs = new ItemSource();
        inputs.addAll(Arrays.asList(first, second));
        ListState state = new ListState(inputs);
        ExecutorCallableTask task = new ExecutorCallableTask(second, () -> "B", Runnable::run);
        second.pendingTask = task;
        task.executor.execute(task);
        // Running the task clears the future's pendingTask link.
        assertNull(second.pendingTask);
        // The combined state waits until every input is settled.
        assertFalse(state.isDone());
        first.complete(null);
        // Results keep input order, a null result included; the snapshot is unmodifiable, and
        // items is released once the state is done.
        List snapshot = (List) state.get();
        assertEquals(Arrays.asList(null, "B"), snapshot);
        assertThrows(UnsupportedOperationException.class, () -> snapshot.add("C"));
        assertNull(state.items);
        // With no inputs, the state completes at once with an empty list.
        assertEquals(Collections.emptyList(), new ListState(new ItemSource()).get());
    }

    @Test
    public void taskErrorsAndMappedErrors() throws Exception {
        IOException cause = new IOException("lost");
        FutureBase unwrapped = new FutureBase();
        // An ExecutionException thrown by the callable is unwrapped, so the future fails with the
        // inner cause.
        new ExecutorCallableTask(unwrapped, () -> { throw new ExecutionException(cause); }, Runnable::run).run();
        assertSame(cause, failureOf(unwrapped));
        FutureBase cancelled = new FutureBase();
        // A CancellationException from the callable cancels the future instead of failing it.
        new ExecutorCallableTask(cancelled, () -> { throw new CancellationException(); }, Runnable::run).run();
        assertTrue(cancelled.isCancelled());
        FutureBase done = new FutureBase();
        done.complete("first");
        // An already-completed future keeps its first value, and the callable's AssertionError is
        // not thrown out of run.
        new ExecutorCallableTask(done, () -> { throw new AssertionError(); }, Runnable::run).run();
        assertEquals("first", done.get());

        FutureBase input = new FutureBase();
        // Only failures of the given type are mapped: the IOException becomes "mapped lost", while
        // the IllegalStateException below passes through unchanged.
        ResultMapper mapper = new ResultMapper(input, IOException.class, error -> "mapped " + ((Throwable) error).getMessage());
        input.fail(cause);
        assertEquals("mapped lost", mapper.get());
        FutureBase other = new FutureBase();
        ResultMapper passing = new ResultMapper(other, IOException.class, error -> "unused");
        IllegalStateException wrongType = new IllegalStateException();
        other.fail(wrongType);
        assertSame(wrongType, failureOf(passing));

        FutureBase failing = new FutureBase();
        ItemSource inputs = new ItemSource();
        inputs.addAll(Arrays.asList(failing, new FutureBase()));
        ListState state = new ListState(inputs);
        // A single failed input fails the whole list with the same cause while the other input is
        // still pending, and items is released here too.
        failing.fail(cause);
        assertSame(cause, failureOf(state));
        assertNull(state.items);

        assertTrue(Failure.DEFAULT_FAILURE.cause instanceof errors.CodedThrowable);
        assertThrows(NullPointerException.class, () -> new Failure(null));
    }

    @Test
    public void dispatchAndCallbacks() {
        List<Runnable> posted = new ArrayList<>();
        int[] dispatched = new int[1];
        DispatchOwner owner = new DispatchOwner(posted::add) {
            @Override
            public void dispatch() {
                dispatched[0]++;
            }
        };
        // With mode 0 the task only posts to the owner's executor; dispatch runs when the posted
        // runnable does.
        new DispatchTask(owner, 0).run();
        assertEquals(0, dispatched[0]);
        posted.get(0).run();
        assertEquals(1, dispatched[0]);

        long[] scheduled = {-1};
        Waiter waiter = new Waiter() {
            @Override
            public void scheduleAt(long time) {
                // scheduleAt must be called while the waiter's own monitor is held.
                assertTrue(Thread.holdsLock(this));
                scheduled[0] = time;
            }
        };
        waiter.waiting = true;
        // Mode 0 clears the waiting flag and schedules at time 0.
        new CallbackRunnable(waiter, 0).perform();
        assertFalse(waiter.waiting);
        assertEquals(0L, scheduled[0]);
        int[] fired = new int[1];
        // Mode 1 runs the owner's runnable when there is one; a null runnable or a null owner does
        // nothing, so fired ends at 1.
        new CallbackRunnable((Owner) () -> () -> fired[0]++, 1).perform();
        new CallbackRunnable((Owner) () -> null, 1).perform();
        new CallbackRunnable(null, 1).perform();
        assertEquals(1, fired[0]);
    }
}
