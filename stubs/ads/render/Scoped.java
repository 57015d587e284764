// Stand-in for an ad SDK wiring type (the SDK is not rebuilt here).
package ads.render;

public final class Scoped {
    public static LazyProvider of(Object source) {
        return ProviderFactory.scoped(source);
    }
}
