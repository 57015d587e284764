// Stand-in for an ad SDK wiring type (the SDK is not rebuilt here).
package support;

import ads.render.StaticFactory;
import java.util.Objects;

public final class SupportModule {
    public static final StaticFactory loaderFactory = new StaticFactory();
    public static final StaticFactory bannerFactory = new StaticFactory();
    public static final StaticFactory rendererFactory = new StaticFactory();
    public static final StaticFactory signalSetFactory = new StaticFactory();
    public static final StaticFactory networkFactory = new StaticFactory();

    // The initial capacity that holds the given number of entries without a rehash.
    public static int capacity(int size) {
        return size < 3 ? size + 1 : (int) (size / 0.75f + 1.0f);
    }

    public static void checkNotNull(Object reference) {
        Objects.requireNonNull(reference);
    }
}
