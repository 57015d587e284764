// Stand-in for an ad SDK wiring type (the SDK is not rebuilt here).
package common;

import ads.render.StaticFactory;

public final class CommonModule {
    public static final StaticFactory sharedFactory = new StaticFactory();
    public static final StaticFactory signalEntryFactory = new StaticFactory();
    public static final StaticFactory rendererEntryFactory = new StaticFactory();
    public static final StaticFactory firstPartyFactory = new StaticFactory();
}
