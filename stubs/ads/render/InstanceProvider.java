// Stand-in for an ad SDK wiring type (the SDK is not rebuilt here).
package ads.render;

import java.util.Objects;

public final class InstanceProvider implements InstanceFactory {
    public final Object instance;

    public InstanceProvider(Object instance) {
        this.instance = instance;
    }

    public static InstanceFactory of(Object instance) {
        return new InstanceProvider(Objects.requireNonNull(instance, "instance"));
    }

    public static InstanceFactory ofNullable(Object instance) {
        return new InstanceProvider(instance);
    }

    @Override
    public Object get() {
        return instance;
    }
}
