/*
 * Lazily filters another iterator, yielding only the elements that the ValueFilter accepts.
 * hasNext looks ahead by pulling from the source until a match or the end, caches the match in
 * nextValue, and records progress in state. next hands out the cached value and resets state, so
 * the following hasNext searches again.
 */
package ads.render;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class FilteredIterator extends ReadOnlyIterator {
    public Object nextValue;
    public final Iterator sourceIterator;
    public final ValueFilter filter;
    /**
     * State 2 means no lookahead yet, 1 means nextValue holds a match, 3 means the source is
     * exhausted, and 4 marks a search in progress.
     */
    public int state = 2;

    public FilteredIterator(Iterator iterator, ValueFilter valueFilter) {
        super(0);
        this.sourceIterator = iterator;
        this.filter = valueFilter;
    }

    @Override
    public final boolean hasNext() {
        if (this.state == 4) {
            throw new IllegalStateException();
        }
        int stateIndex = this.state - 1;
        Object found = null;
        if (this.state == 0) {
            throw null;
        }
        if (stateIndex != 0) {
            if (stateIndex != 2) {
                // Set before the filter runs, so a filter that calls back into hasNext hits the
                // state 4 check instead of recursing.
                this.state = 4;
                while (true) {
                    if (!this.sourceIterator.hasNext()) {
                        this.state = 3;
                        break;
                    }
                    Object next = this.sourceIterator.next();
                    if (this.filter.accept(next)) {
                        found = next;
                        break;
                    }
                }
                this.nextValue = found;
                if (this.state == 3) {
                    return false;
                }
                this.state = 1;
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        this.state = 2;
        Object value = this.nextValue;
        // Clearing the slot drops the iterator's reference to an element that has already been
        // returned.
        this.nextValue = null;
        return value;
    }
}
