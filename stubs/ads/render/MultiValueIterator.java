// Stand-in for the bundled collections library's multimap value iterator.
package ads.render;

import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;

public class MultiValueIterator implements Iterator {
    public final Iterator collections;
    public Iterator current = Collections.emptyIterator();

    public MultiValueIterator(AbstractMultiValueMap map) {
        this.collections = map.map.values().iterator();
    }

    @Override
    public boolean hasNext() {
        while (!current.hasNext() && collections.hasNext()) {
            current = ((Collection) collections.next()).iterator();
        }
        return current.hasNext();
    }

    @Override
    public Object next() {
        hasNext();
        return current.next();
    }
}
