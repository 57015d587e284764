// Stand-in for an ad SDK wiring type (the SDK is not rebuilt here).
package ads.render;

public class SettingSource extends Wiring {
    public SettingSource(int kind, Object... inputs) {
        super(kind, inputs);
    }
}
