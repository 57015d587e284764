// Stand-in for an ad SDK wiring type (the SDK is not rebuilt here).
package ads.render;

public final class SupplierFactory extends Wiring implements ProviderSource {
    public SupplierFactory(Object instance, int kind) {
        super(kind, instance);
    }

    public static ProviderSource of(Object instance) {
        return new SupplierFactory(instance, 0);
    }

    public static ProviderSource ofInstance(Object instance) {
        return new SupplierFactory(instance, 1);
    }

    @Override
    public Object get() {
        return inputs[0];
    }
}
