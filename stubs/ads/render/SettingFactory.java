// Stand-in for an ad SDK wiring type (the SDK is not rebuilt here).
package ads.render;

public class SettingFactory extends Wiring {
    public SettingFactory(Object source, int kind) {
        super(kind, source);
    }
}
