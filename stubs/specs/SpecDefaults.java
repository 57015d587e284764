// Stand-in for an ad SDK wiring type (the SDK is not rebuilt here).
package specs;

import ads.render.StaticProvider;

public final class SpecDefaults {
    public static final StaticProvider eventSpec = new StaticProvider();
    public static final StaticProvider bannerSpec = new StaticProvider();
    public static final StaticProvider timingSpec = new StaticProvider();
}
