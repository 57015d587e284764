package ads.render;

import android.os.Build;

/** The platform the code runs on. */
public final class Platform {
    public static final int LEVEL = Build.VERSION.SDK_INT;
}
