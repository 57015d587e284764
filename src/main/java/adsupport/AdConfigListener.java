/*
 * Implements the ads SDK's initialization callback with an empty body, so completed initialization
 * triggers nothing here; kind is stored but not read.
 */
package adsupport;

import com.google.android.gms.ads.MobileAds;

/** The main screen's ad SDK start listener; kind is fixed at construction. */
public final class AdConfigListener implements MobileAds.OnInitializationCompleteListener {
    public final int kind;

    public AdConfigListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onInitializationComplete() {
    }
}
