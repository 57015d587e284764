/*
 * Turns a parsed JSONObject into an application object, returned untyped.
 */
package render;

import org.json.JSONObject;

public interface JsonWrapper {
    Object fromJson(JSONObject jsonObject);
}
