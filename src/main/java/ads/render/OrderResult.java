/*
 * Maps comparisons onto the three ComparisonBase constants by the sign of an int: negative gives
 * LESS, positive GREATER and zero EQUAL. Each compare method produces such an int and passes it to
 * fromInt, so compareInts(3, 7) yields LESS.
 */
package ads.render;

import java.util.Comparator;

public final class OrderResult extends ComparisonBase {
    public static final ComparisonBase fromInt(int value) {
        return value < 0 ? ComparisonBase.LESS : value > 0 ? ComparisonBase.GREATER : ComparisonBase.EQUAL;
    }

    @Override
    public final int result() {
        return 0;
    }

    @Override
    public final ComparisonBase compareInts(int left, int right) {
        return fromInt(Integer.compare(left, right));
    }

    @Override
    public final ComparisonBase compareWith(Object left, Object right, Comparator comparator) {
        return fromInt(comparator.compare(left, right));
    }

    @Override
    public final ComparisonBase compareBooleans(boolean left, boolean right) {
        // false orders before true: compareBooleans(true, false) gives 1, so GREATER.
        return fromInt(left == right ? 0 : (left ? 1 : -1));
    }

    @Override
    public final ComparisonBase equalResult() {
        return fromInt(0);
    }
}
