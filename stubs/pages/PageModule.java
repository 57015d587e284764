// Stand-in for an ad SDK wiring type (the SDK is not rebuilt here).
package pages;

import ads.render.StaticFactory;

public final class PageModule {
    public static final StaticFactory pageFactory = new StaticFactory();
    public static final StaticFactory eventFactory = new StaticFactory();
}
