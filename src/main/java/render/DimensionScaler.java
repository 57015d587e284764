/*
 * Scales a size by a factor; an unconvertible unit surfaces as DimensionException.
 */
package render;

import units.DimensionException;
import units.DimensionType;

public interface DimensionScaler {
    Object scaleDimension(DimensionType dimension, float scale) throws DimensionException;
}
