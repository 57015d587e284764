/*
 * Its one method returns nothing, so any reply travels in the bundle alone.
 */
package render;

import android.os.Bundle;

/** Receives a service's response bundle. */
public interface ResponseSink {
    void send(Bundle response);
}
