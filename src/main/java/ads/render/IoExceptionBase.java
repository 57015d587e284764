/*
 * Wraps an IOException as its cause and keeps an extra integer of flags alongside it.
 */
package ads.render;

import java.io.IOException;

/**
 * An IOException that wraps another and carries flags.
 */
public class IoExceptionBase extends IOException {
    public final int flags;

    public IoExceptionBase(IOException cause, int flags) {
        super(cause);
        this.flags = flags;
    }
}
