// Stand-in for an ad SDK wiring type (the SDK is not rebuilt here).
package defaults;

import ads.render.StaticProvider;

public final class ProviderDefaults {
    public static final StaticProvider viewSpec = new StaticProvider();
    public static final StaticProvider adSpec = new StaticProvider();
}
