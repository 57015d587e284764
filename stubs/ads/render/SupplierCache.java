// Stand-in for an ad SDK wiring type (the SDK is not rebuilt here).
package ads.render;

public class SupplierCache extends Wiring implements InstanceSource {
    public SupplierCache(Object instance) {
        super(0, instance);
    }

    public static InstanceSource create(Object instance) {
        return new SupplierCache(instance);
    }

    public static InstanceSource ofInstance(Object instance) {
        return new SupplierCache(instance);
    }

    @Override
    public Object get() {
        return inputs[0];
    }
}
