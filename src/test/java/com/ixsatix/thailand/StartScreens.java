/*
 * Resolves the launcher activity from the manifest and starts it; rendering the decor view into an
 * ARGB bitmap needs NATIVE graphics mode. After saving each PNG it idles five seconds and follows
 * whatever activity the screen started. The loop ends at the first screen that starts none, and
 * each file is named by its step and class, such as 1-Name.png for the first.
 */
package com.ixsatix.thailand;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/** The README's start command: launches the launcher activity, follows it to the main screen, and writes a PNG of each screen under target/screens. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartScreens {
    @Test
    public void start() throws Exception {
        // Both the launch intent and the class come from the package manager, so no launcher class
        // is named in the test.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity screen = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        new File("target/screens").mkdirs();
        for (int i = 1; screen != null; i++) {
            View root = screen.getWindow().getDecorView();
            // The bitmap takes the decor view's size as laid out by setup.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File file = new File("target/screens/" + i + "-" + screen.getClass().getSimpleName() + ".png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("screen: " + file);
            // Five seconds is more than the splash's longest timed handoff of 3400 ms, so its next
            // screen has started by now.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
            Intent next = shadowOf(screen).getNextStartedActivity();
            // The next screen is built with the started intent, so it sees the same extras the app
            // passed.
            screen = next == null ? null : Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        }
    }
}
