/*
 * An immutable pair of a source object and an integer index, both fixed at construction.
 */
package ads.render;

/** A task for the metrics listeners: the index names the event, the target is its source. */
public final class IndexedTask {
    public final Object target;
    public final int index;

    public IndexedTask(Object target, int index) {
        this.target = target;
        this.index = index;
    }
}
