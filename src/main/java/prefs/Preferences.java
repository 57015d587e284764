package prefs;

/** The app's stored preferences. */
public interface Preferences {
}
