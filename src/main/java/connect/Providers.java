/*
 * Memoizes an InstanceProvider behind LazyProvider; instances come only from lazy.
 */
package connect;

/** Wraps a provider so that it is asked once, on the first get(), and its instance kept. */
public final class Providers implements LazyProvider {
    private final InstanceProvider provider;
    private Object instance;
    /**
     * A separate flag, so a provider returning null is still asked only once.
     */
    private boolean resolved;

    private Providers(InstanceProvider provider) {
        this.provider = provider;
    }

    public static LazyProvider lazy(InstanceProvider provider) {
        return new Providers(provider);
    }

    @Override
    public synchronized Object get() {
        if (!resolved) {
            instance = provider.get();
            resolved = true;
        }
        return instance;
    }
}
