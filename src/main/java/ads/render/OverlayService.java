/*
 * Bundles the context, service connection and handler of a bound service, so callers can reach its
 * handler and later unbind through the same context.
 */
package ads.render;

import android.content.Context;
import android.content.ServiceConnection;
import android.os.Handler;

/** A bound overlay service: its connection and the handler its work runs on. */
public final class OverlayService {
    public final Context context;
    public final ServiceConnection connection;
    public final Handler handler;

    public OverlayService(Context context, ServiceConnection connection, Handler handler) {
        this.context = context;
        this.connection = connection;
        this.handler = handler;
    }

    public Handler getHandler() {
        return handler;
    }

    public void unbind() {
        // Uses the context that bound the service. unbindService throws IllegalArgumentException
        // if the connection is not currently bound.
        context.unbindService(connection);
    }
}
