/*
 * Wraps the SessionSettings instance it was created with, which cannot be replaced afterwards.
 */
package ads.render;

/** The data a session dispatches with. */
public final class SessionData {
    public final SessionSettings settings;

    public SessionData(SessionSettings settings) {
        this.settings = settings;
    }
}
