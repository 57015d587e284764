// Stand-in for an ad SDK wiring type (the SDK is not rebuilt here).
package defaults;

import ads.render.DefaultFactory;

public final class DefaultFactories {
    public static final DefaultFactory defaultFactory = new DefaultFactory(0);
}
