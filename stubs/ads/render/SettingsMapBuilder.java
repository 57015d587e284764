// Stand-in for an ad SDK wiring type (the SDK is not rebuilt here).
package ads.render;

import java.util.LinkedHashMap;

public class SettingsMapBuilder {
    private final LinkedHashMap entries;

    public SettingsMapBuilder(int size) {
        entries = new LinkedHashMap(support.SupportModule.capacity(size));
    }

    public void put(String key, Object provider) {
        entries.put(key, provider);
    }

    public ProviderMap build() {
        return new ProviderMap(entries);
    }
}
