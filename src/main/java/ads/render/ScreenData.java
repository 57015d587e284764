/*
 * An immutable pairing of a size list and a JSON object, both stored exactly as passed, without
 * copying.
 */
package ads.render;

import org.json.JSONObject;

import java.util.List;

/** What an overlay screen is built from: its sizes (CachedValue, first one used) and its JSON config. */
public final class ScreenData {
    public final List sizes;
    public final JSONObject overlayConfig;

    public ScreenData(List sizes, JSONObject overlayConfig) {
        this.sizes = sizes;
        this.overlayConfig = overlayConfig;
    }
}
