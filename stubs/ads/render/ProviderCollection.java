// Stand-in for an ad SDK wiring type (the SDK is not rebuilt here).
package ads.render;

import java.util.List;

public final class ProviderCollection extends Wiring {
    public ProviderCollection(List<Object> providers) {
        super(0, providers.toArray());
    }

    public static MapBuilder builder() {
        return new MapBuilder(0);
    }
}
