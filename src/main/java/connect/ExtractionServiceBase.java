/*
 * Attaching itself under ServiceStubs.DESCRIPTOR makes queryLocalInterface return this object, so
 * same-process callers bypass the proxy.
 */
package connect;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/** Binder base of the asset pack extraction service: it answers for its descriptor in process. */
public abstract class ExtractionServiceBase extends Binder implements IInterface {
    protected ExtractionServiceBase() {
        attachInterface(this, ServiceStubs.DESCRIPTOR);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
