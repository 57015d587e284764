/*
 * Shared DefaultFactory and ConstantFactory, each built with 0, plus two helpers. checkNotNull
 * throws NullPointerException with the given message, and equal treats two nulls as equal.
 */
package util;

import ads.render.ConstantFactory;
import ads.render.DefaultFactory;

import java.util.Objects;

public final class Utils {
    public static final DefaultFactory defaultFactory = new DefaultFactory(0);
    public static final ConstantFactory constantFactory = new ConstantFactory(0);

    public static void checkNotNull(Object reference, String message) {
        if (reference == null) {
            throw new NullPointerException(message);
        }
    }

    public static boolean equal(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
