/*
 * One listener class serves all the exit-dialog buttons, told apart by the code given at
 * construction; any code other than 0, 1 or 2 makes the click do nothing.
 */
package helpers;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

/** The exit dialog's buttons: code 0 dismisses it, 1 leaves the activity, 2 opens the listing to rate. */
public final class DialogButtonListener implements View.OnClickListener {
    public final Activity activity;
    public final Dialog dialog;
    public final int code;

    public DialogButtonListener(Activity activity, Dialog dialog, int code) {
        this.activity = activity;
        this.dialog = dialog;
        this.code = code;
    }

    @Override
    public void onClick(View view) {
        if (code == 0) {
            dialog.dismiss();
        } else if (code == 1) {
            dialog.dismiss();
            activity.finish();
        } else if (code == 2) {
            try {
                // The market link needs an app that handles it. If starting it throws, the same
                // listing opens as a web page, and a failure there is not caught.
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
            } catch (Exception exception) {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName())));
            }
        }
    }
}
