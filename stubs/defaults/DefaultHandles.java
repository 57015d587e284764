// Stand-in for an ad SDK wiring type (the SDK is not rebuilt here).
package defaults;

import ads.render.DispatchHandle;
import ads.render.WorkerHandle;

public final class DefaultHandles {
    public static final WorkerHandle workerHandle = new WorkerHandle();
    public static final DispatchHandle dispatchHandle = new DispatchHandle();
}
