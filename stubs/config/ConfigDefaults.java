// Stand-in for an ad SDK wiring type (the SDK is not rebuilt here).
package config;

import ads.render.ContextSpec;
import ads.render.StaticProvider;

public final class ConfigDefaults {
    public static final ContextSpec configSpec = new ContextSpec();
    public static final StaticProvider idSpec = new StaticProvider();
}
