/*
 * A checked exception; UnitConverter.convert throws it with an "Unknown unit" message.
 */
package units;

/** Thrown when a size's unit is none that converts. */
public final class DimensionException extends Exception {
    public DimensionException(String message) {
        super(message);
    }
}
