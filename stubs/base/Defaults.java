// Stand-in for an ad SDK wiring type (the SDK is not rebuilt here).
package base;

import ads.render.StaticProvider;

public final class Defaults {
    public static final StaticProvider timeSource = new StaticProvider();
}
