// Stand-in for an ad SDK wiring type (the SDK is not rebuilt here).
package ads.render;

public final class Sources {
    public static ValueSource cached(Object source) {
        return (ValueSource) ProviderFactory.cached(source);
    }

    public static LazyValue lazy(DeferredSource source) {
        return new LazyValue(source);
    }
}
