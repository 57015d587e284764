/*
 * Formats with Locale.US and writes through Log.println.
 */
package log;

import android.util.Log;

import java.util.Locale;

/** A logger that writes under a fixed tag; level is the lowest priority it writes. */
public final class TaggedLogger {
    public final String tag;
    public final int level;

    public TaggedLogger(String tag, int level) {
        this.tag = tag;
        this.level = level;
    }

    public void log(int priority, String format, Object[] args) {
        // At level Log.INFO, DEBUG and VERBOSE calls are dropped.
        if (priority >= level) {
            Log.println(priority, tag, String.format(Locale.US, format, args));
        }
    }

    public void e(String message) {
        // Passing the message as the argument to "%s" keeps any % in it from being read as a
        // format code.
        log(Log.ERROR, "%s", new Object[]{message});
    }
}
