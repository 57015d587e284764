// Stand-in for an ad SDK wiring type (the SDK is not rebuilt here).
package handlers;

import ads.render.ProviderFunction;

public final class Handlers {
    public static final ProviderFunction bridgeCreator = new ProviderFunction(0);
    public static final ProviderFunction requestFunction = new ProviderFunction(1);
}
