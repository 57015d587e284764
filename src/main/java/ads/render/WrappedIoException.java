/*
 * Passes an IOException and its int flags unchanged to IoExceptionBase.
 */
package ads.render;

import java.io.IOException;

public final class WrappedIoException extends IoExceptionBase {
    public WrappedIoException(IOException ioException, int flags) {
        super(ioException, flags);
    }
}
