// Stand-in for an ad SDK wiring type (the SDK is not rebuilt here).
package runtime;

import ads.render.ExecutorSource;
import ads.render.StaticFactory;

public final class RuntimeModule {
    public static final ExecutorSource executor = new ExecutorSource();
    public static final StaticFactory adapterFactory = new StaticFactory();
}
