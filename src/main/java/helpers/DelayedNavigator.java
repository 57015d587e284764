/*
 * Ends the splash by opening Th_MainActivity and finishing the splash.
 */
package helpers;

import android.content.Intent;

import com.ixsatix.thailand.Th_MainActivity;
import com.ixsatix.thailand.Th_Splash;

/** Leaves the splash for the main screen; mode 1 shows the loaded app-open ad first. */
public final class DelayedNavigator implements Runnable {
    public final Th_Splash splash;
    public final int mode;

    public DelayedNavigator(Th_Splash splash, int mode) {
        this.splash = splash;
        this.mode = mode;
    }

    @Override
    public void run() {
        // show gets openMain as its callback. A true return leaves navigation to that callback,
        // while a false return, a null ad or any other mode navigates at once.
        if (mode == 1 && splash.appOpenAd != null && splash.appOpenAd.show(this::openMain)) {
            return;
        }
        openMain();
    }

    public void openMain() {
        splash.startActivity(new Intent(splash, Th_MainActivity.class));
        splash.finish();
    }
}
