// Stand-in for an ad SDK wiring type (the SDK is not rebuilt here).
package support;

import ads.render.ProviderFunction;

public final class Stubs {
    public static final ProviderFunction tokenFactory = new ProviderFunction(0);
    public static final ProviderFunction signalsFactory = new ProviderFunction(1);
    public static final ProviderFunction sessionFactory = new ProviderFunction(3);
    private static final ProviderFunction stubFunction = new ProviderFunction(2);

    public static ProviderFunction stubFunction() {
        return stubFunction;
    }
}
