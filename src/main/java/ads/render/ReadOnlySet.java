/*
 * An abstract set with three hooks for subclasses: copying into an array at an offset, a list
 * view, and an iterator.
 */
package ads.render;

import java.util.AbstractSet;

/** Base of the sets that refuse changes; they copy out, list and iterate their elements. */
public abstract class ReadOnlySet extends AbstractSet {
    public abstract int copyTo(Object[] objArr, int i);

    public abstract ReadOnlyList asList();

    public abstract ReadOnlyIterator readOnlyIterator();
}
