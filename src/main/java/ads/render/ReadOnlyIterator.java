/*
 * Base for iterators whose remove always throws; subclasses supply hasNext and next, and each
 * carries a fixed kind.
 */
package ads.render;

import java.util.Iterator;

/**
 * Iterator that refuses remove.
 */
public abstract class ReadOnlyIterator implements Iterator {
    public final int kind;

    public ReadOnlyIterator(int kind) {
        this.kind = kind;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
