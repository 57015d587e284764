// Stand-in for an ad SDK wiring type (the SDK is not rebuilt here).
package ads.render;

public final class CachedProviderFactory {
    public static LazyProvider create(Object source) {
        return ProviderFactory.cached(source);
    }
}
