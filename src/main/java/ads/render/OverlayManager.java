package ads.render;

/** Keeps the overlay service while one is attached (null otherwise). */
public final class OverlayManager {
    public static final LogTag log = new LogTag("OverlayManager");
    public OverlayService service;
}
