/*
 * Holds a cause that must be non-null, since null throws NullPointerException; DEFAULT_FAILURE
 * wraps errors.CodedThrowable(1).
 */
package ads.render;

import java.util.Objects;

public final class Failure {
    public static final Failure DEFAULT_FAILURE = new Failure(new errors.CodedThrowable(1));
    public final Throwable cause;

    public Failure(Throwable cause) {
        Objects.requireNonNull(cause);
        this.cause = cause;
    }
}
