/*
 * Runs one update-info request over the bound service: it writes the package name into a parcel,
 * transacts it, and reads the reply back as a Bundle. The bundle settles the task held by
 * taskSource; any exception, a null binder included, settles the one held by failureTarget.
 */
package appupdate;

import android.os.Bundle;
import android.os.Parcel;

import common.ResultHolder;
import tasks.AppUpdateInfoTask;

/** Asks the connected update service for a package's update info and settles the holder's task. */
public final class RequestUpdateInfoTask implements Runnable {
    public final AppUpdateService service;
    public final ResultHolder taskSource;
    public final String packageName;
    public final ResultHolder failureTarget;

    public RequestUpdateInfoTask(AppUpdateService service, ResultHolder taskSource, String packageName, ResultHolder failureTarget) {
        this.service = service;
        this.taskSource = taskSource;
        this.packageName = packageName;
        this.failureTarget = failureTarget;
    }

    @Override
    public void run() {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeString(packageName);
            service.serviceConnection.binder.transact(AppUpdateService.TRANSACTION_REQUEST_UPDATE_INFO, data, reply, 0);
            // Rewinds the reply so readBundle starts at its first byte.
            reply.setDataPosition(0);
            Bundle info = reply.readBundle(getClass().getClassLoader());
            ((AppUpdateInfoTask) taskSource.result).setResult(info);
        } catch (Exception e) {
            ((AppUpdateInfoTask) failureTarget.result).setException(e);
        } finally {
            // Both parcels return to the pool whether the call succeeded or threw.
            data.recycle();
            reply.recycle();
        }
    }
}
