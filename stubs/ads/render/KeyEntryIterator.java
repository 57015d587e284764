// Stand-in for the bundled collections library's compact hash map iterator.
package ads.render;

import java.util.AbstractMap;
import java.util.Iterator;
import java.util.NoSuchElementException;

public class KeyEntryIterator implements Iterator {
    public final HashTableBackend map;
    public final int kind;
    public int index;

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
        int i = index++;
        switch (kind) {
            case 0:
                return map.keys[i];
            case 1:
                return new AbstractMap.SimpleImmutableEntry(map.keys[i], map.values[i]);
            default:
                return map.values[i];
        }
    }
}
