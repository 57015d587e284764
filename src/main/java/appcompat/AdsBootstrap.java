/*
 * Passes the application context rather than the activity, so the SDK gets a context that outlives
 * this screen.
 */
package appcompat;

import android.app.Activity;

import com.google.android.gms.ads.MobileAds;

import helpers.AdsInitListener;

/** Starts the ad SDK for the application an activity belongs to. */
public final class AdsBootstrap {
    public static void start(Activity activity) {
        MobileAds.initialize(activity.getApplicationContext(), new AdsInitListener());
    }
}
