/*
 * Read-only set holding exactly one value. Its size is fixed at 1, and iteration, contains,
 * hashing and printing all go through that value.
 */
package ads.render;

import androidx.activity.GraphSupport;
import java.util.Iterator;

public final class SingletonSet extends ReadOnlySet {
    public final transient Object value;

    public SingletonSet(Object value) {
        this.value = value;
    }

    @Override
    public final int copyTo(Object[] target, int offset) {
        // Writes one slot and returns the next free offset, so offset 3 yields 4.
        target[offset] = this.value;
        return offset + 1;
    }

    @Override
    public final boolean contains(Object obj) {
        return this.value.equals(obj);
    }

    @Override
    public final ReadOnlyList asList() {
        return ReadOnlyList.of(this.value);
    }

    @Override
    public final ReadOnlyIterator readOnlyIterator() {
        return new SingletonIterator(this.value);
    }

    @Override
    public final int hashCode() {
        // Equals the value's own hash, which matches a set hash taken as the sum of its element
        // hashes.
        return this.value.hashCode();
    }

    @Override
    public final Iterator iterator() {
        return new SingletonIterator(this.value);
    }

    @Override
    public final int size() {
        return 1;
    }

    @Override
    public final String toString() {
        return GraphSupport.concat("[", this.value.toString(), "]");
    }
}
