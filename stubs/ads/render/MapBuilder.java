// Stand-in for an ad SDK wiring type (the SDK is not rebuilt here).
package ads.render;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public final class MapBuilder {
    private final LinkedHashMap<Object, Object> entries;
    private final List<Object> items = new ArrayList<>();

    public MapBuilder(int size) {
        entries = new LinkedHashMap<>(Math.max(size, 1) * 2);
    }

    public void put(Object key, Object provider) {
        entries.put(key, provider);
    }

    public void add(Object provider) {
        items.add(provider);
    }

    public ProviderMap build() {
        return new ProviderMap(entries);
    }

    public ProviderCollection buildCollection() {
        return new ProviderCollection(items);
    }
}
