/*
 * An immutable pair of dimensions, set once in the constructor and read directly.
 */
package ads.render;

/** A size in density-independent pixels. */
public final class CachedValue {
    public final int width;
    public final int height;

    public CachedValue(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
