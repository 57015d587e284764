/*
 * Holds an untyped endpoint value that is fixed when the settings are constructed.
 */
package ads.render;

/** The settings a session was started with. */
public final class SessionSettings {
    public final Object endpoint;

    public SessionSettings(Object endpoint) {
        this.endpoint = endpoint;
    }
}
