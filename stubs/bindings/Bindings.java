// Stand-in for an ad SDK wiring type (the SDK is not rebuilt here).
package bindings;

import ads.render.StaticProvider;

public final class Bindings {
    public static final StaticProvider RENDERER = new StaticProvider();
}
