// Stand-in for an ad SDK wiring type (the SDK is not rebuilt here).
package shared;

import ads.render.DispatchHandle;

public final class SharedHandles {
    public static final DispatchHandle dispatchHandle = new DispatchHandle();
}
