// Stand-in for an ad SDK wiring type (the SDK is not rebuilt here).
package support;

import ads.render.StaticProvider;

public final class StaticSources {
    public static final StaticProvider defaultState = new StaticProvider();
}
