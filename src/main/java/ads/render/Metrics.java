/*
 * Keeps the listeners it was given and holds every posted task in a thread-safe queue, oldest
 * first.
 */
package ads.render;

import java.util.concurrent.ConcurrentLinkedQueue;

/** The metrics hub of a client: its listener set and, in order, the tasks posted for them. */
public final class Metrics implements hub.Hub {
    public final Object listeners;
    public final ConcurrentLinkedQueue<Object> tasks = new ConcurrentLinkedQueue<>();

    public Metrics(Object listeners) {
        this.listeners = listeners;
    }

    @Override
    public final void post(Object task) {
        // A null task throws NullPointerException, because the concurrent queue refuses null
        // elements.
        tasks.add(task);
    }
}
