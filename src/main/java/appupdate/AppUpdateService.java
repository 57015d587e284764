/*
 * Decides at construction whether an update-service connection can exist. It checks that the store
 * package is installed, and only then builds a connection for an intent carrying the bind action
 * and that package. When the package is missing, serviceConnection stays null, and failedTask
 * offers a task already failed with an IllegalStateException for callers to return instead. The
 * constants name the transaction code and the bundle keys used with the service.
 */
package appupdate;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.util.Log;

import log.TaggedLogger;
import tasks.AppUpdateInfoTask;

/** The client of the Play Store's update service; it binds only when the Play Store is installed. */
public final class AppUpdateService {
    public static final String PLAY_STORE_PACKAGE = "com.android.vending";
    public static final String BIND_ACTION = "com.google.android.play.core.install.BIND_UPDATE_SERVICE";
    public static final int TRANSACTION_REQUEST_UPDATE_INFO = 1;
    public static final String KEY_UPDATE_AVAILABILITY = "update.availability";
    public static final String KEY_IMMEDIATE_ALLOWED = "immediate.allowed";
    public static final String KEY_UPDATE_FLOW = "update.flow";
    public static final int UPDATE_AVAILABLE = 2;
    public static final TaggedLogger logger = new TaggedLogger("AppUpdateService", Log.INFO);

    public final Context context;
    public final UpdateServiceConnection serviceConnection;

    public AppUpdateService(Context context) {
        this.context = context;
        // Setting the package makes the intent explicit, so only that store app can answer the
        // bind.
        this.serviceConnection = isPlayStoreInstalled(context)
                ? new UpdateServiceConnection(context, new Intent(BIND_ACTION).setPackage(PLAY_STORE_PACKAGE))
                : null;
    }

    public static boolean isPlayStoreInstalled(Context context) {
        try {
            // Flag 0 asks for basic package info; only whether the lookup throws matters here.
            context.getPackageManager().getPackageInfo(PLAY_STORE_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static AppUpdateInfoTask failedTask() {
        AppUpdateInfoTask task = new AppUpdateInfoTask();
        task.setException(new IllegalStateException("The Play Store app is not installed."));
        return task;
    }
}
