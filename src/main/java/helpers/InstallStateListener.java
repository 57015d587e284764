/*
 * InstallStateRegistry passes each broadcast's status to onStateUpdate, which shows a long toast
 * only for DOWNLOADED.
 */
package helpers;

import android.app.Activity;
import android.widget.Toast;

/** Tells the user when the Play Store has downloaded an update. */
public final class InstallStateListener {
    /**
     * Status value for a finished download; every other status is ignored.
     */
    public static final int DOWNLOADED = 11;
    public final Activity activity;

    public InstallStateListener(Activity activity) {
        this.activity = activity;
    }

    public void onStateUpdate(int installStatus) {
        if (installStatus == DOWNLOADED) {
            Toast.makeText(activity, "An update has been downloaded.", Toast.LENGTH_LONG).show();
        }
    }
}
