// Stand-in for the bundled collections library's map-backed multimap (not rebuilt here).
package ads.render;

import java.util.Collection;

public class AbstractMultiValueMap implements MultiValueMap {
    public final CollectionMap map = new CollectionMap();
    public int totalSize;

    @Override
    public CollectionMap asMap() {
        return map;
    }

    public void clearEntries() {
        for (Object values : map.values()) {
            ((Collection) values).clear();
        }
        map.clear();
        totalSize = 0;
    }
}
