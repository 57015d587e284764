// Stand-in for an ad SDK wiring type (the SDK is not rebuilt here).
package common;

import ads.render.ProviderFunction;

public final class Factories {
    public static final ProviderFunction clockFactory = new ProviderFunction(0);
}
