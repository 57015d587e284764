// Stand-in for an ad SDK wiring type (the SDK is not rebuilt here).
package ads.render;

public class ConfigValue extends Wiring {
    public ConfigValue(int kind, Object... inputs) {
        super(kind, inputs);
    }
}
