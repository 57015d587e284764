/*
 * A checked throwable with no message whose only payload is the int code.
 */
package errors;

/**
 * A throwable that carries a numeric code.
 */
public class CodedThrowable extends Throwable {
    public final int code;

    public CodedThrowable(int code) {
        this.code = code;
    }
}
