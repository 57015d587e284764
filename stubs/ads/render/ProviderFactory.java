// Stand-in for the ad SDK's provider factory (the SDK is not rebuilt here): create, cached and
// scoped wrap a source so that it is resolved once and the same instance is handed out after.
package ads.render;

public class ProviderFactory extends Wiring {
    private Object instance;
    private boolean resolved;

    public ProviderFactory(int kind, Object... inputs) {
        super(kind, inputs);
    }

    public static LazyProvider create(Object source) {
        return wrap(source, 0);
    }

    public static LazyProvider cached(Object source) {
        return wrap(source, 1);
    }

    public static LazyProvider scoped(Object source) {
        return wrap(source, 2);
    }

    private static LazyProvider wrap(Object source, int kind) {
        return source instanceof ProviderFactory ? (LazyProvider) source : new ProviderFactory(kind, source);
    }

    @Override
    public synchronized Object get() {
        if (!resolved) {
            Object source = inputs.length == 1 ? inputs[0] : this;
            instance = source instanceof LazyProvider && source != this ? ((LazyProvider) source).get() : source;
            resolved = true;
        }
        return instance;
    }
}
