/*
 * Gives the fixed steps a comparison chain passes through. Each compare method here ignores its
 * arguments and returns this, which keeps a settled step fixed until result() reads it.
 */
package ads.render;

import java.util.Comparator;

/**
 * One step of a comparison chain. LESS and GREATER are settled: every further comparison returns
 * them unchanged and result() gives -1 or 1. EQUAL is the OrderResult that keeps comparing.
 */
public class ComparisonBase {
    public static final ComparisonBase LESS = new ComparisonBase(-1);
    public static final ComparisonBase GREATER = new ComparisonBase(1);
    public static final ComparisonBase EQUAL = new OrderResult();
    /**
     * Holds -1, 1 or 0. The no-argument constructor gives 0, which is what result() reports for a
     * step that is not settled.
     */
    public final int settled;

    public ComparisonBase() {
        this(0);
    }

    public ComparisonBase(int settled) {
        this.settled = settled;
    }

    public int result() {
        return settled;
    }

    public ComparisonBase compareInts(int left, int right) {
        return this;
    }

    public ComparisonBase compareWith(Object left, Object right, Comparator comparator) {
        return this;
    }

    public ComparisonBase compareBooleans(boolean left, boolean right) {
        return this;
    }

    public ComparisonBase equalResult() {
        return this;
    }
}
