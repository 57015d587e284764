/*
 * Tests the main activity's in-app update check against a fake store service. The
 * mainWithPlayStore helper installs the store package, sets the fake's availability and
 * immediate-update flags, and routes the bind intent to that service's binder before starting the
 * main screen. The tests then read the started result flow, the toasts, and the registry's
 * listeners and receivers across lifecycle steps.
 */
package com.ixsatix.thailand;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import appupdate.AppUpdateService;
import playstore.AppUpdateBinderService;
import registry.InstallStateRegistry;

@RunWith(RobolectricTestRunner.class)
public class UpdateCheckTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * The availability and immediate flags are static fields on the fake service, so each call
     * overwrites them for every later bind.
     */
    private Th_MainActivity mainWithPlayStore(int availability, boolean immediate) {
        PackageInfo playStore = new PackageInfo();
        playStore.packageName = AppUpdateService.PLAY_STORE_PACKAGE;
        shadowOf(app.getPackageManager()).installPackage(playStore);
        AppUpdateBinderService.updateAvailability = availability;
        AppUpdateBinderService.immediateAllowed = immediate;
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
                new Intent(AppUpdateService.BIND_ACTION).setPackage(AppUpdateService.PLAY_STORE_PACKAGE),
                new ComponentName(AppUpdateService.PLAY_STORE_PACKAGE, AppUpdateBinderService.class.getName()),
                Robolectric.setupService(AppUpdateBinderService.class).onBind(null));
        return Robolectric.buildActivity(Th_MainActivity.class).setup().get();
    }

    @Test
    public void anAvailableImmediateUpdateStartsTheFlowAndACancelShowsAToast() {
        // Availability 2 with immediate updates allowed starts the update flow for result with
        // request code 100, the flow action and this package's name.
        Th_MainActivity activity = mainWithPlayStore(2, true);
        ShadowActivity.IntentForResult flow = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(100, flow.requestCode);
        assertEquals(AppUpdateBinderService.ACTION_UPDATE_FLOW, flow.intent.getAction());
        assertEquals(app.getPackageName(), flow.intent.getStringExtra("package.name"));
        // A cancelled result is reported as a "Cancel" toast.
        shadowOf(activity).receiveResult(flow.intent, Activity.RESULT_CANCELED, null);
        assertEquals("Cancel", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void noFlowStartsWithoutAnUpdateOrWithoutThePlayStore() {
        // Availability 1 still binds the service but starts no flow. Availability 2 without
        // immediate permission starts none either.
        Th_MainActivity activity = mainWithPlayStore(1, true);
        assertNotNull(activity.appUpdateManager.service.serviceConnection.binder);
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
        assertNull(shadowOf(mainWithPlayStore(2, false)).getNextStartedActivityForResult());
        // With the store package removed nothing is bound, the service connection stays null, and
        // the failed task is unsuccessful.
        shadowOf(app.getPackageManager()).removePackage(AppUpdateService.PLAY_STORE_PACKAGE);
        Th_MainActivity offline = Robolectric.buildActivity(Th_MainActivity.class).setup().get();
        assertNull(offline.appUpdateManager.service.serviceConnection);
        assertFalse(AppUpdateService.failedTask().isSuccessful());
        assertNull(shadowOf(offline).getNextStartedActivityForResult());
    }

    @Test
    public void theListenerHearsInstallStatesWhileRegisteredUntilStopAndAgainAfterRestart() {
        ActivityController<Th_MainActivity> controller = Robolectric.buildActivity(Th_MainActivity.class).setup();
        Th_MainActivity activity = controller.get();
        InstallStateRegistry registry = activity.appUpdateManager.registry;
        assertTrue(registry.listeners.contains(activity.installStateListener));
        // Install status 11 arrives as a broadcast and, once the looper idles, gives the
        // downloaded toast.
        app.sendBroadcast(new Intent(InstallStateRegistry.ACTION_INSTALL_STATE).putExtra(InstallStateRegistry.EXTRA_INSTALL_STATUS, 11));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("An update has been downloaded.", ShadowToast.getTextOfLatestToast());
        // Stopping the activity removes its listener and unregisters the receiver.
        controller.pause().stop();
        assertTrue(registry.listeners.isEmpty());
        assertNull(registry.receiver);
        assertTrue(shadowOf(app).getRegisteredReceivers().isEmpty());
        // Restarting registers the listener again with exactly one receiver.
        controller.restart();
        assertTrue(registry.listeners.contains(activity.installStateListener));
        assertEquals(1, shadowOf(app).getRegisteredReceivers().size());
    }
}
