/*
 * Multiplies dips by the display density and truncates the result, so 3 dips at density 1.5 give
 * 4.5 and then 4 pixels.
 */
package ads.render;

import android.content.Context;
import android.util.TypedValue;

/** Converts density-independent pixels to pixels of a context's display. */
public final class PixelConverter {
    public static int toPixels(Context context, int dips) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dips, context.getResources().getDisplayMetrics());
    }
}
