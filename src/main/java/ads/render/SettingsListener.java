/*
 * A single callback that receives a map of settings through update.
 */
package ads.render;

import java.util.Map;

/** Takes updated settings, keyed by name. */
public interface SettingsListener {
    void update(Map map);
}
