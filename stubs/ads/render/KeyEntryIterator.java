// Stand-in for the bundled collections library's compact hash map iterator.
package ads.render;

import java.util.AbstractMap;
import java.util.Iterator;
import java.util.NoSuchElementException;

public class KeyEntryIterator implements Iterator {
    public final HashTableBackend map;
    public final int kind;
    public int index;
    public int lastIndex = -1;

    public KeyEntryIterator(HashTableBackend map, int kind) {
        this.map = map;
        this.kind = kind;
    }

    @Override
    public boolean hasNext() {
        return index < map.entryCount;
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        int i = lastIndex = index++;
        switch (kind) {
            case 0:
                return map.keys[i];
            case 1:
                return new AbstractMap.SimpleImmutableEntry(map.keys[i], map.values[i]);
            default:
                return map.values[i];
        }
    }

    // Removes the entry last returned; the map moves its last entry into that slot, so iteration
    // resumes there.
    @Override
    public void remove() {
        if (lastIndex < 0) {
            throw new IllegalStateException();
        }
        map.removeKey(map.keys[lastIndex]);
        index = lastIndex;
        lastIndex = -1;
    }
}
