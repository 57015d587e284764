package render;

/** Marker type of the key builders' constructors; only null is passed for it. */
public final class ParamsBuilder {
    private ParamsBuilder() {
    }
}
