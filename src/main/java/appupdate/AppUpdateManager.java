/*
 * Groups an update service, a context, and an InstallStateRegistry built from that same context at
 * construction.
 */
package appupdate;

import android.content.Context;

import registry.InstallStateRegistry;

public final class AppUpdateManager {
    public final AppUpdateService service;
    public final Context context;
    public final InstallStateRegistry registry;

    public AppUpdateManager(AppUpdateService service, Context context) {
        this.service = service;
        this.context = context;
        this.registry = new InstallStateRegistry(context);
    }
}
