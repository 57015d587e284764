// Stand-in for an ad SDK wiring type (the SDK is not rebuilt here).
package app.keys;

import ads.render.ProviderFunction;

public final class Keys {
    public static final ProviderFunction CLOCK_KEY = new ProviderFunction(0);
    public static final ProviderFunction WINDOW_KEY = new ProviderFunction(1);
}
