/*
 * notNull only forwards to checkNotNull, so both throw the same message-less exception.
 */
package checks;

/** Null checks; a null reference throws NullPointerException. */
public final class Checks {
    public static void notNull(Object reference) {
        checkNotNull(reference);
    }

    public static void checkNotNull(Object reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
    }
}
