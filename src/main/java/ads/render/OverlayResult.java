/*
 * Builds its display state from a status code and a session token when it is constructed.
 */
package ads.render;

/** The result an overlay service reports: its display state. */
public final class OverlayResult {
    public final OverlayDisplayState state;

    public OverlayResult(int statusCode, String sessionToken) {
        this.state = new OverlayDisplayState(statusCode, sessionToken);
    }
}
