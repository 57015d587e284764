// Stand-in for an ad SDK wiring type (the SDK is not rebuilt here).
package ads.render;

import java.util.AbstractSet;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

public final class FrozenSet extends AbstractSet<Object> {
    public static final int CAPACITY_HINT = 0;
    private final Set<Object> items;

    public FrozenSet(Collection<?> items) {
        this.items = Collections.unmodifiableSet(new LinkedHashSet<>(items));
    }

    @Override
    public Iterator<Object> iterator() {
        return items.iterator();
    }

    @Override
    public int size() {
        return items.size();
    }
}
