package ads.render;

import android.util.Log;

/** Logs under a fixed tag. */
public final class LogTag {
    public final String tag;

    public LogTag(String tag) {
        this.tag = tag;
    }

    public void e(String message) {
        Log.e(tag, message);
    }
}
