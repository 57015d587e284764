/*
 * Gives the splash a fixed three-second wait before delayedNavigate runs.
 */
package helpers;

import android.os.CountDownTimer;

import com.ixsatix.thailand.Th_Splash;

/** Counts the splash down while the app-open ad loads, then hands on to delayedNavigate. */
public final class SplashCountdownTimer extends CountDownTimer {
    public final Th_Splash splash;

    public SplashCountdownTimer(Th_Splash splash) {
        // 3000 ms in all with a tick each second; ticks do nothing, and only onFinish acts.
        super(3000, 1000);
        this.splash = splash;
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        splash.delayedNavigate();
    }
}
