/*
 * Holds MAIN_THREAD, which builds a new Handler per command and so keeps no state between calls.
 */
package tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class TaskExecutors {
    /** Runs each listener on the main thread, posted behind what the main looper already holds. */
    public static final Executor MAIN_THREAD = command -> new Handler(Looper.getMainLooper()).post(command);
}
