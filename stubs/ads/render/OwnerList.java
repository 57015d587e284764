// Stand-in for the bundled collections library's per-key list view of a multimap.
package ads.render;

import java.util.Collection;

public class OwnerList {
    public final AbstractMultiValueMap container;
    public final Object key;
    public Collection items;

    public OwnerList(AbstractMultiValueMap container, Object key, Collection items) {
        this.container = container;
        this.key = key;
        this.items = items;
    }

    public boolean isEmpty() {
        return items.isEmpty();
    }

    public void attach() {
        container.map.put(key, items);
    }
}
