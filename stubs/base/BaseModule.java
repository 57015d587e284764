// Stand-in for an ad SDK wiring type (the SDK is not rebuilt here).
package base;

import ads.render.StaticFactory;

public final class BaseModule {
    public static final StaticFactory appIdFactory = new StaticFactory();
    public static final StaticFactory signalsFactory = new StaticFactory();
    public static final StaticFactory defaultFactory = new StaticFactory();
}
