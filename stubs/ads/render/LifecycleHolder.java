// Stand-in for an ad SDK wiring type (the SDK is not rebuilt here).
package ads.render;

public class LifecycleHolder extends Wiring {
    private LazyProvider delegate;

    public LifecycleHolder() {
        super(0);
    }

    public LifecycleHolder(Object source) {
        super(0, source);
    }

    public static void setDelegate(LifecycleHolder holder, LazyProvider delegate) {
        holder.delegate = delegate;
    }

    @Override
    public Object get() {
        return delegate == null ? this : delegate.get();
    }
}
