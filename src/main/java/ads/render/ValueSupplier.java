/*
 * One get method that returns a map and takes no arguments.
 */
package ads.render;

import java.util.Map;

public interface ValueSupplier {
    Map get();
}
