// Stand-in for an ad SDK wiring type (the SDK is not rebuilt here).
package ads.render;

import java.util.ArrayList;
import java.util.List;

public final class ListBuilder {
    private final List<Object> providers;
    private final List<Object> collections;

    public ListBuilder(int providerCount, int collectionCount) {
        providers = new ArrayList<>(providerCount);
        collections = new ArrayList<>(collectionCount);
    }

    public void add(Object provider) {
        providers.add(provider);
    }

    public void addAll(Object collection) {
        collections.add(collection);
    }

    public ProviderList build() {
        return new ProviderList(providers, collections);
    }
}
