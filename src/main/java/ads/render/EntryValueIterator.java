/*
 * Adapts an iterator over map entries into one over their values, forwarding hasNext and remove
 * unchanged.
 */
package ads.render;

import java.util.Iterator;
import java.util.Map;

/**
 * Yields the value of each entry; remove passes through to the entry iterator.
 */
public final class EntryValueIterator implements Iterator {
    public final Iterator entries;

    public EntryValueIterator(Iterator entries) {
        this.entries = entries;
    }

    @Override
    public final boolean hasNext() {
        return entries.hasNext();
    }

    @Override
    public final Object next() {
        // Throws ClassCastException if the wrapped iterator yields anything other than Map.Entry
        // objects.
        return ((Map.Entry) entries.next()).getValue();
    }

    @Override
    public final void remove() {
        entries.remove();
    }
}
