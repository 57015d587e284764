/*
 * A shared TaskRunner built with two nulls, and an equality test where equal(null, null) is true.
 */
package common;

import ads.render.TaskRunner;

import java.util.Objects;

public final class Commons {
    public static final TaskRunner defaultRunner = new TaskRunner(null, null);

    public static boolean equal(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
