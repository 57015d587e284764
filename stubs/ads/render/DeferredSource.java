// Stand-in for an ad SDK wiring type (the SDK is not rebuilt here).
package ads.render;

public class DeferredSource extends Wiring {
    public Object delegate;

    public DeferredSource() {
        super(0);
    }

    public static void setDelegate(DeferredSource source, Object delegate) {
        source.delegate = delegate;
    }

    @Override
    public Object get() {
        return ((LazyProvider) delegate).get();
    }
}
