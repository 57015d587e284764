/*
 * The JSON is kept as given, with nothing parsed at construction.
 */
package render;

import org.json.JSONObject;

/** A keyset read from JSON: wraps the object it was read from. */
public final class JsonKeyset {
    public final JSONObject json;

    public JsonKeyset(JSONObject json) {
        this.json = json;
    }
}
