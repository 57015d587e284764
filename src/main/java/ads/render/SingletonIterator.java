/*
 * Passes kind 0 to the base, so remove always throws, and tracks through done whether the value
 * has been handed out.
 */
package ads.render;

import java.util.NoSuchElementException;

/**
 * Yields its one value once.
 */
public final class SingletonIterator extends ReadOnlyIterator {
    public final Object value;
    public boolean done;

    public SingletonIterator(Object value) {
        super(0);
        this.value = value;
    }

    @Override
    public final boolean hasNext() {
        return !done;
    }

    @Override
    public final Object next() {
        // A second call to next throws NoSuchElementException instead of returning the value
        // again; a null value is yielded like any other.
        if (done) {
            throw new NoSuchElementException();
        }
        done = true;
        return value;
    }
}
