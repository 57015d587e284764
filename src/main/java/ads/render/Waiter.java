/*
 * A base class with a public waiting flag and an abstract scheduleAt method that takes a time.
 */
package ads.render;

/**
 * Something that waits until it is scheduled; waiting and the schedule are guarded by its lock.
 */
public abstract class Waiter {
    public boolean waiting;

    public abstract void scheduleAt(long time);
}
