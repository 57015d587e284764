/*
 * Base for binder objects that serve calls for one interface descriptor. The constructor registers
 * the object under that descriptor. The four-argument onTransact sends framework codes to Binder's
 * own handling and checks the token on application codes before calling the subclass's
 * three-argument onTransact.
 */
package ads.render;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/** Base of binder stubs: checks the interface token, then hands the call to onTransact(code, data, reply). */
public abstract class BinderStub extends Binder implements IInterface {
    public BinderStub(String descriptor) {
        // Lets queryLocalInterface return this same object to callers in the same process that ask
        // for this descriptor.
        attachInterface(this, descriptor);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    public abstract boolean onTransact(int code, Parcel data, Parcel reply);

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes above LAST_CALL_TRANSACTION are the framework's own (ping, dump, interface).
        if (code > LAST_CALL_TRANSACTION) {
            // A framework code that Binder handles ends here, while one it does not handle still
            // reaches the subclass.
            if (super.onTransact(code, data, reply, flags)) {
                return true;
            }
        } else {
            // Throws SecurityException when the caller's interface token does not match this
            // descriptor, so the subclass never reads a mismatched call.
            data.enforceInterface(getInterfaceDescriptor());
        }
        return onTransact(code, data, reply);
    }
}
