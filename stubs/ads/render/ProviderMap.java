// Stand-in for an ad SDK wiring type (the SDK is not rebuilt here).
package ads.render;

import java.util.Map;

public class ProviderMap extends Wiring implements ValueSupplier {
    public ProviderMap(Map entries) {
        super(0, entries);
    }

    public static MapBuilder builder(int size) {
        return new MapBuilder(size);
    }

    // Yields the key-to-provider map it was built from.
    @Override
    public Map get() {
        return (Map) inputs[0];
    }
}
