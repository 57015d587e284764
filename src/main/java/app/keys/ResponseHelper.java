/*
 * Packs a response code, a message and an extras bundle into a new Bundle under fixed keys.
 */
package app.keys;

import android.os.Bundle;

/** Builds the response bundles the service sends back. */
public final class ResponseHelper {
    public static Bundle createResponse(int responseCode, String message, Bundle extras) {
        Bundle response = new Bundle();
        response.putInt("response_code", responseCode);
        response.putString("message", message);
        // A null extras argument is stored as null under its key and is not replaced by an empty
        // bundle.
        response.putBundle("extras", extras);
        return response;
    }
}
