/*
 * Its completion callback is empty, so nothing runs when the SDK reports it has started.
 */
package helpers;

import com.google.android.gms.ads.MobileAds;

/** Told when the ad SDK has started; the app waits for nothing from it. */
public final class AdsInitListener implements MobileAds.OnInitializationCompleteListener {
    @Override
    public void onInitializationComplete() {
    }
}
