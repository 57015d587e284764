// Stand-in for an ad SDK wiring type (the SDK is not rebuilt here).
package ads.render;

public class SettingsFactory extends Wiring {
    public SettingsFactory(int kind, Object... inputs) {
        super(kind, inputs);
    }
}
