/*
 * An immutable value and unit code; UnitConverter.convert rejects units outside PX to MM.
 */
package units;

/** A size in one of TypedValue's complex units (COMPLEX_UNIT_PX, COMPLEX_UNIT_DIP, ...). */
public final class DimensionType {
    public final float value;
    public final int unit;

    public DimensionType(float value, int unit) {
        this.value = value;
        this.unit = unit;
    }
}
