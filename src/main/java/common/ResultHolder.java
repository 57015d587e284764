/*
 * Joins the update check to the activity: RequestUpdateInfoTask settles the AppUpdateInfoTask in a
 * kind-23 holder, and that task passes the reply bundle to onSuccess on an activity holder. What
 * result holds depends on the constructor, so each cast relies on the right holder being used.
 */
package common;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import appupdate.AppUpdateService;
import tasks.AppUpdateInfoTask;

/**
 * Holds one value for its kind: kind 23 is the source of an update-info task, whose result holds
 * the task; a holder made with an activity is the success listener that starts the update flow.
 */
public final class ResultHolder {
    public final int kind;
    public Object result;

    public ResultHolder(int kind) {
        this.kind = kind;
        if (kind == 23) {
            result = new AppUpdateInfoTask();
        }
    }

    public ResultHolder(Activity activity) {
        this.kind = 0;
        this.result = activity;
    }

    /** Starts the immediate update flow for request code 100 when an update is available. */
    public void onSuccess(Object info) {
        Bundle updateInfo = (Bundle) info;
        // Both must hold; an available update without immediate permission does nothing.
        if (updateInfo.getInt(AppUpdateService.KEY_UPDATE_AVAILABILITY) == AppUpdateService.UPDATE_AVAILABLE
                && updateInfo.getBoolean(AppUpdateService.KEY_IMMEDIATE_ALLOWED)) {
            Intent flow = updateInfo.getParcelable(AppUpdateService.KEY_UPDATE_FLOW);
            ((Activity) result).startActivityForResult(flow, 100);
        }
    }
}
