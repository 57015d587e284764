// Stand-in for the ad SDK's entry point (the ad SDK is not served here): initialize records the
// application context and tells the listener that the start is complete.
package com.google.android.gms.ads;

import android.content.Context;

public final class MobileAds {
    public static Context initializedWith;

    public interface OnInitializationCompleteListener {
        void onInitializationComplete();
    }

    /**
     * The listener is called at once with no arguments here; the SDK passes it an
     * InitializationStatus.
     */
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        initializedWith = context.getApplicationContext();
        listener.onInitializationComplete();
    }
}
