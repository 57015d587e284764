// Stand-in for the bundled collections library's multimap value iterator.
package ads.render;

import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;

public class MultiValueIterator implements Iterator {
    public final AbstractMultiValueMap map;
    public final Iterator collections;
    public Collection collection;
    public Iterator current = Collections.emptyIterator();

    public MultiValueIterator(AbstractMultiValueMap map) {
        this.map = map;
        this.collections = map.map.values().iterator();
    }

    // A multimap holds no empty collection, so a key left means a value left.
    @Override
    public boolean hasNext() {
        return current.hasNext() || collections.hasNext();
    }

    @Override
    public Object next() {
        if (!current.hasNext()) {
            collection = (Collection) collections.next();
            current = collection.iterator();
        }
        return current.next();
    }

    // Removes the value last returned, and its key once that key has no value left.
    @Override
    public void remove() {
        current.remove();
        if (collection.isEmpty()) {
            collections.remove();
        }
        map.totalSize--;
    }
}
