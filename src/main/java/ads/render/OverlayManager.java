/*
 * Holds one shared error-level logger and a mutable reference to the current overlay service.
 */
package ads.render;

import android.util.Log;

import log.TaggedLogger;

/** Keeps the overlay service while one is attached (null otherwise). */
public final class OverlayManager {
    public static final TaggedLogger log = new TaggedLogger("OverlayManager", Log.ERROR);
    public OverlayService service;
}
