/*
 * Built by copying first into a new HashMap and then applying putAll with second.
 */
package ads.render;

import java.util.HashMap;
import java.util.Map;

/** The entries of two maps; on a duplicate key the second map's value wins. */
public final class MergedMap extends HashMap {
    public MergedMap(Map first, Map second) {
        super(first);
        putAll(second);
    }
}
