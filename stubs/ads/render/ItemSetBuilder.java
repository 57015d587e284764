// Stand-in for an ad SDK wiring type (the SDK is not rebuilt here).
package ads.render;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

public class ItemSetBuilder {
    private final Set items;

    public ItemSetBuilder(int capacity) {
        items = new LinkedHashSet(capacity);
    }

    public void add(Object item) {
        items.add(item);
    }

    public void addAll(Collection more) {
        items.addAll(more);
    }

    public ItemSet build() {
        return new ItemSet(items);
    }
}
