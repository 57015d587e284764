/*
 * Resolves binders for DESCRIPTOR, the name ExtractionServiceBase attaches itself under.
 */
package connect;

import android.os.IBinder;
import android.os.IInterface;

/** Turns a binder into the asset pack extraction service's interface. */
public final class ServiceStubs {
    public static final String DESCRIPTOR = "com.google.android.play.core.assetpacks.protocol.IAssetPackExtractionService";

    /** The local service when the binder is in this process, else a proxy for the remote one. */
    public static IInterface asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        // The remote case is a lambda whose asBinder returns the binder; it carries no service
        // methods.
        return local != null ? local : () -> binder;
    }
}
