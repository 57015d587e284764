// Stand-in for an ad SDK wiring type (the SDK is not rebuilt here).
package util;

import ads.render.StaticProvider;

public final class Providers {
    public static final StaticProvider cookieSpec = new StaticProvider();
    public static final StaticProvider rendererSpec = new StaticProvider();
    public static final StaticProvider signalSpec = new StaticProvider();
    public static final StaticProvider requestSpec = new StaticProvider();

    public static int capacity(int expectedSize) {
        return expectedSize < 3 ? expectedSize + 1 : (int) (expectedSize / 0.75f + 1.0f);
    }

    public static void check(Object value) {
        if (value == null) {
            throw new NullPointerException("value");
        }
    }
}
