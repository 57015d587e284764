// Stand-in for the Play Store's app-update service (no Play Store on this machine): a bound service
// that answers an update-info request for a package from the values a test sets.
package playstore;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import appupdate.AppUpdateService;

public class AppUpdateBinderService extends Service {
    public static final String ACTION_UPDATE_FLOW = "playstore.action.UPDATE_FLOW";
    public static int updateAvailability = 1;
    public static boolean immediateAllowed;

    public final Binder binder = new Binder() {
        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            if (code != AppUpdateService.TRANSACTION_REQUEST_UPDATE_INFO) {
                return false;
            }
            String packageName = data.readString();
            Bundle info = new Bundle();
            info.putInt(AppUpdateService.KEY_UPDATE_AVAILABILITY, updateAvailability);
            info.putBoolean(AppUpdateService.KEY_IMMEDIATE_ALLOWED, immediateAllowed);
            info.putParcelable(AppUpdateService.KEY_UPDATE_FLOW, new Intent(ACTION_UPDATE_FLOW)
                    .setPackage(AppUpdateService.PLAY_STORE_PACKAGE).putExtra("package.name", packageName));
            reply.writeBundle(info);
            return true;
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }
}
