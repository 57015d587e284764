// Stand-in for an ad SDK wiring type (the SDK is not rebuilt here).
package common;

import ads.render.ProviderFunction;

public final class Defaults {
    public static final ProviderFunction sessionCreator = new ProviderFunction(0);
    public static final ProviderFunction dependencyCreator = new ProviderFunction(1);
    public static final ProviderFunction rendererCreator = new ProviderFunction(2);
    public static final ProviderFunction clockCreator = new ProviderFunction(3);
    private static final ProviderFunction defaultFunction = new ProviderFunction(4);

    public static ProviderFunction defaultFunction() {
        return defaultFunction;
    }

    public static int capacity(int expectedSize) {
        return expectedSize < 3 ? expectedSize + 1 : (int) (expectedSize / 0.75f + 1.0f);
    }
}
