package render;

import java.io.IOException;

/** Thrown when a key proto's bytes don't parse. */
public final class ParseException extends IOException {
    public ParseException(Throwable cause) {
        super(cause);
    }
}
