/*
 * Binder listener stub that handles only transaction code 1. It reads a result Bundle, passes the
 * status code and session token to the ResultCallback, and for status 8157 logs an unbind message
 * and posts an OverlayTask to the bound OverlayService's handler. Every other code returns false.
 */
package ads.render;

import android.os.Bundle;
import android.os.Parcel;

import callback.ResultCallback;

import java.util.Objects;

public final class OverlayListenerStub extends BinderStub {

    public final OverlayManager manager;

    public final ResultCallback callback;

    public OverlayListenerStub(OverlayManager overlayManager, ResultCallback resultCallback) {
        super("com.google.android.play.core.lmd.protocol.ILmdOverlayServiceListener");
        manager = overlayManager;
        callback = resultCallback;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply) {
        boolean handled = false;
        if (code == 1) {
            // Result bundle carrying the overlay status code and session token.
            Bundle resultBundle = (Bundle) ParcelUtil.readParcelable(data, Bundle.CREATOR);
            ParcelUtil.enforceNoData(data);
            // A Bundle without a statusCode key yields 8150, which goes to the callback like any
            // reported code.
            int statusCode = resultBundle.getInt("statusCode", 8150);
            String sessionToken = resultBundle.getString("sessionToken");
            if (sessionToken == null) {
                sessionToken = null;
            }
            callback.onResult(new OverlayResult(statusCode, sessionToken));
            // The callback always runs first. The unbind step follows only for 8157 and only while
            // manager.service is non-null, and the posted OverlayTask is built from that service
            // with 0.
            if (statusCode == 8157) {
                OverlayManager mgr = manager;
                OverlayService service = mgr.service;
                if (service != null) {
                    OverlayManager.log.e("unbind LMD display overlay service");
                    OverlayService svc = mgr.service;
                    Objects.requireNonNull(svc);
                    OverlayTask task = new OverlayTask(svc, 0);
                    svc.getHandler().post(task);
                }
            }
            handled = true;
        }
        return handled;
    }
}
