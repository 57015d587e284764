/*
 * A stateless conversion helper with a single entry point.
 */
package util;

import android.content.res.Resources;
import android.util.TypedValue;

import units.DimensionException;
import units.DimensionType;

/** Converts a size to pixels with the system display metrics. */
public final class UnitConverter {
    public static float convert(DimensionType dimension) throws DimensionException {
        // Only codes from COMPLEX_UNIT_PX through COMPLEX_UNIT_MM are accepted; others throw
        // before any conversion.
        if (dimension.unit < TypedValue.COMPLEX_UNIT_PX || dimension.unit > TypedValue.COMPLEX_UNIT_MM) {
            throw new DimensionException("Unknown unit " + dimension.unit);
        }
        // Uses the system metrics, not an activity's: 10 dip at density 2.0 gives 20 pixels.
        return TypedValue.applyDimension(dimension.unit, dimension.value, Resources.getSystem().getDisplayMetrics());
    }
}
