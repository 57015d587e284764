/*
 * Requests an app-open ad for an activity and keeps the latest loaded ad until show consumes it.
 */
package adsupport;

import android.app.Activity;

import ads.AdRequest;
import ads.AppOpenAd;
import common.ResultHolder;

/** Loads the app-open ad for the splash and shows it once it has loaded. */
public final class AppOpenAdLoader {
    public final Activity activity;
    public AppOpenAd ad;

    public AppOpenAdLoader(Activity activity) {
        this.activity = activity;
    }

    public void load(String adUnitId) {
        // The callback only stores the ad, so nothing appears until show is called, and a later
        // load replaces an ad that has not been shown.
        AppOpenAd.load(activity, adUnitId, new AdRequest(new ResultHolder(10)), loaded -> ad = loaded);
    }

    /** Shows the loaded ad and runs next when it is dismissed; false when no ad has loaded. */
    public boolean show(Runnable next) {
        AppOpenAd loaded = ad;
        if (loaded == null) {
            return false;
        }
        // Cleared before showing, so each loaded ad is shown at most once even if show is called
        // again.
        ad = null;
        loaded.show(activity, next);
        return true;
    }
}
