/*
 * Picks a route at launch. With an active network it loads an app-open ad and starts a countdown
 * timer; without one it posts navigation after 3000 ms. delayedNavigate queues a later step
 * through the same handler, and onDestroy cancels the timer and clears the handler.
 */
package com.ixsatix.thailand;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.widget.ProgressBar;

import com.google.android.gms.ads.MobileAds;
import com.ixsatix.onlineshoppingthailand.R;

import appcompat.AppCompatActivity;

import helpers.AdsInitListener;
import helpers.DelayedNavigator;
import helpers.SplashCountdownTimer;

import adsupport.AppOpenAdLoader;

public class Th_Splash extends AppCompatActivity {

    public ProgressBar progressBar;
    public AppOpenAdLoader appOpenAd;
    public CountDownTimer splashTimer;
    /** Posts the delayed navigation, so onDestroy can remove what is still pending. */
    public final Handler handler = new Handler();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ph_splash);
        progressBar = findViewById(R.id.th_spl_prog);
        MobileAds.initialize(this, new AdsInitListener());
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when no default network is up, which takes the offline
        // branch.
        if (cm.getActiveNetworkInfo() != null) {
            appOpenAd = new AppOpenAdLoader(this);
            appOpenAd.load(getResources().getString(R.string.th_appopen_id));
            // start returns the timer itself, which is kept so onDestroy can cancel it.
            splashTimer = new SplashCountdownTimer(this).start();
        } else {
            // DelayedNavigator in mode 0 runs after 3000 ms on the offline path.
            handler.postDelayed(new DelayedNavigator(this, 0), 3000);
        }
    }

    public final void delayedNavigate() {

        // The handler is bound to the main looper. Mode 1 navigates 400 ms later.
        handler.postDelayed(new DelayedNavigator(this, 1), 400);
    }

    @Override
    public final void onDestroy() {
        // A closed splash no longer counts down or navigates.
        if (splashTimer != null) {
            splashTimer.cancel();
        }
        // A null token removes every pending callback and message on this handler.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
