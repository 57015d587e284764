// Stand-in for an ad SDK wiring type (the SDK is not rebuilt here).
package ads.render;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class FrozenSetBuilder {
    private final List<Object> items;

    public FrozenSetBuilder(int expectedSize) {
        items = new ArrayList<>(expectedSize);
    }

    public void add(Object item) {
        items.add(item);
    }

    public void addAll(Collection<?> more) {
        items.addAll(more);
    }

    public FrozenSet build() {
        return new FrozenSet(items);
    }
}
