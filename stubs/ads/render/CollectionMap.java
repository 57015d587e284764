// Stand-in for the bundled collections library's multimap key-to-collection map.
package ads.render;

import java.util.LinkedHashMap;

public class CollectionMap extends LinkedHashMap {
}
