// Stand-in for an ad SDK wiring type (the SDK is not rebuilt here).
package keys;

import ads.render.StaticProvider;

public final class KeyTable {
    public static final StaticProvider signalKey = new StaticProvider();
    public static final StaticProvider rendererKey = new StaticProvider();
    public static final StaticProvider firstPartyKey = new StaticProvider();
    public static final StaticProvider dataKey = new StaticProvider();
}
