// Stand-in for the bundled collections library's compact hash map (not rebuilt here).
package ads.render;

import java.util.Map;

public class CompactMap extends HashTableBackend {
    public Map delegateOrNull() {
        return delegate();
    }
}
