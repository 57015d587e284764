/*
 * Copies one content opt-out flag from a settings map into the preferences object: kind 0 handles
 * the content URL flag and every other kind the content vertical flag. The string value is parsed
 * as a boolean, and only a change is stored, saved through the preferences editor when one exists,
 * and announced with notifyChanged.
 */
package ads.render;

import android.content.SharedPreferences;

import prefs.Preferences;
import prefs.PreferencesImpl;

import java.util.HashMap;
import java.util.Map;

public final class OptOutUpdater implements SettingsListener {
    public final int kind;
    public final Preferences target;

    public OptOutUpdater(Preferences preferences, int kind) {
        this.kind = kind;
        this.target = preferences;
    }

    @Override
    public final void update(Map map) {
        switch (this.kind) {
            case 0:
                {
                    // A missing key or any string other than true in some letter case gives false,
                    // since Boolean.parseBoolean returns false for null; the map has to be a
                    // HashMap for the cast.
                    boolean optedOut = Boolean.parseBoolean((String) ((HashMap) map).get("content_url_opted_out"));
                    PreferencesImpl preferences = (PreferencesImpl) this.target;
                    // ensureLoaded runs before the compare, outside the lock.
                    preferences.ensureLoaded();
                    synchronized (preferences.lock) {
                        // Nothing is written or announced when the value is unchanged, so repeated
                        // updates with the same flag do nothing.
                        if (preferences.contentUrlOptedOut != optedOut) {
                            preferences.contentUrlOptedOut = optedOut;
                            SharedPreferences.Editor editor = preferences.editor;
                            // With no editor, the new value is kept in memory and still announced,
                            // but not saved.
                            if (editor != null) {
                                editor.putBoolean("content_url_opted_out", optedOut);
                                preferences.editor.apply();
                            }
                            preferences.notifyChanged();
                        }
                        return;
                    }
                }
            default:
                {
                    // Same steps as above, for the content vertical flag.
                    boolean optedOut = Boolean.parseBoolean((String) ((HashMap) map)
                            .get("content_vertical_opted_out"));
                    PreferencesImpl preferences = (PreferencesImpl) this.target;
                    preferences.ensureLoaded();
                    synchronized (preferences.lock) {
                        if (preferences.contentVerticalOptedOut != optedOut) {
                            preferences.contentVerticalOptedOut = optedOut;
                            SharedPreferences.Editor editor = preferences.editor;
                            if (editor != null) {
                                editor.putBoolean("content_vertical_opted_out", optedOut);
                                preferences.editor.apply();
                            }
                            preferences.notifyChanged();
                        }
                        return;
                    }
                }
        }
    }
}
