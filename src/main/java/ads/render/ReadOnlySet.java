package ads.render;

import java.util.AbstractSet;

/** Base of the sets that refuse changes; they copy out, list and iterate their elements. */
public abstract class ReadOnlySet extends AbstractSet {
    // The capacity a set builder starts with when it is given none.
    public static final int sizeHint = 4;

    public abstract int copyTo(Object[] objArr, int i);

    public abstract ReadOnlyList asList();

    public abstract ReadOnlyIterator readOnlyIterator();
}
