/*
 * A shared ScopeKey and a negativity check: checkNonNegative(-1, "count") throws "count cannot be
 * negative but was: -1", while 0 passes.
 */
package shared;

import ads.render.ScopeKey;

public final class Common {
    public static final ScopeKey SHARED_SCOPE = new ScopeKey();

    public static void checkNonNegative(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
    }
}
