// Stand-in for the ad SDK's app-open ad (the ad SDK is not served here): a load answers on the main
// thread with an ad for the unit; showing it shows nothing and dismisses at once.
package ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class AppOpenAd {
    public final String adUnitId;
    public Activity shownOn;

    public interface LoadCallback {
        void onAdLoaded(AppOpenAd ad);
    }

    public AppOpenAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static void load(Context context, String adUnitId, AdRequest request, LoadCallback callback) {
        // Every load succeeds here, while the real SDK's loads can fail.
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdLoaded(new AppOpenAd(adUnitId)));
    }

    public void show(Activity activity, Runnable onDismissed) {
        shownOn = activity;
        onDismissed.run();
    }
}
