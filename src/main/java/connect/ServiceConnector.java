/*
 * Converts a raw binder into a service interface, returned untyped.
 */
package connect;

import android.os.IBinder;

public interface ServiceConnector {
    Object toInterface(IBinder binder);
}
