/*
 * Content opt-out flags held in memory and filled once from SharedPreferences by ensureLoaded;
 * until then both read false and editor is null.
 */
package prefs;

import android.content.SharedPreferences;

import java.util.ArrayList;

/**
 * Preferences kept in memory and, once loaded from shared preferences, persisted through their
 * editor. Runnables in listeners run on each change.
 */
public final class PreferencesImpl implements Preferences {
    public final Object lock = new Object();
    public final ArrayList<Runnable> listeners = new ArrayList<>();
    public final SharedPreferences sharedPreferences;
    public SharedPreferences.Editor editor;
    public boolean loaded;
    public boolean contentUrlOptedOut;
    public boolean contentVerticalOptedOut;

    // Without shared preferences the values live in memory only.
    public PreferencesImpl(SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }

    public void ensureLoaded() {
        synchronized (lock) {
            // Loads at most once per instance, and never without shared preferences, in which case
            // editor stays null.
            if (loaded || sharedPreferences == null) {
                return;
            }
            contentUrlOptedOut = sharedPreferences.getBoolean("content_url_opted_out", false);
            contentVerticalOptedOut = sharedPreferences.getBoolean("content_vertical_opted_out", false);
            // One editor is opened here and kept for all later writes.
            editor = sharedPreferences.edit();
            loaded = true;
        }
    }

    public void notifyChanged() {
        // Listeners run on the calling thread in the order added, without taking the lock.
        for (Runnable listener : listeners) {
            listener.run();
        }
    }
}
