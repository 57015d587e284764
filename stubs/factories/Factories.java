// Stand-in for an ad SDK wiring type (the SDK is not rebuilt here).
package factories;

import ads.render.ProviderFunction;

public final class Factories {
    public static final ProviderFunction dataRepositoryFactory = new ProviderFunction(0);
}
