// Stand-in for an ad SDK wiring type (the SDK is not rebuilt here).
package shared;

import ads.render.StaticProvider;

public final class Runners {
    public static final StaticProvider fallback = new StaticProvider();
}
