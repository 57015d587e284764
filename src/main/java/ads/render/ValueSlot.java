/*
 * An immutable box around one value that is set at construction.
 */
package ads.render;

/**
 * Holds one collected value, which may be null.
 */
public final class ValueSlot {
    public final Object value;

    public ValueSlot(Object value) {
        this.value = value;
    }
}
