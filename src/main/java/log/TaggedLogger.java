package log;

import android.util.Log;

import java.util.Locale;

/** A logger with a fixed tag; messages are formatted only when their priority is loggable. */
public final class TaggedLogger {
    public final String tag;
    public final int kind;

    public TaggedLogger(String tag, int kind) {
        this.tag = tag;
        this.kind = kind;
    }

    public void log(int priority, String format, Object[] args) {
        if (Log.isLoggable(tag, priority)) {
            Log.println(priority, tag, String.format(Locale.US, format, args));
        }
    }
}
