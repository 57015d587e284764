/*
 * Exposes its listener map and a method for adding another StateListener.
 */
package ads.render;

import java.util.Map;

/** A source of session-state events that listeners attach to. */
public interface Source {
    Map listeners();

    void addListener(StateListener listener);
}
