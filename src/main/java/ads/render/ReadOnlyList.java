/*
 * Exposes an array as a fixed-size list. Only get and size are overridden, so AbstractList's add,
 * set and remove throw UnsupportedOperationException.
 */
package ads.render;

import java.util.AbstractList;

/**
 * Unmodifiable list over a fixed array.
 */
public final class ReadOnlyList extends AbstractList {
    public final Object[] items;

    public ReadOnlyList(Object[] items) {
        this.items = items;
    }

    public static ReadOnlyList of(Object item) {
        return new ReadOnlyList(new Object[] {item});
    }

    @Override
    public final Object get(int index) {
        // An index outside the array throws ArrayIndexOutOfBoundsException.
        return items[index];
    }

    @Override
    public final int size() {
        return items.length;
    }
}
