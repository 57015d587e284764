/*
 * A shared WorkerHandle and a checkNotNull that forwards to checks.Checks, so the exception has no
 * message.
 */
package support;

import ads.render.WorkerHandle;

public final class Common {
    public static final WorkerHandle sharedWorker = new WorkerHandle();

    public static void checkNotNull(Object reference) {
        checks.Checks.checkNotNull(reference);
    }
}
