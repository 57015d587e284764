package format;

/** Marker type of the parameters builder's constructor; only null is passed for it. */
public final class KeyFormat {
    private KeyFormat() {
    }
}
