// Stand-in for an ad SDK wiring type (the SDK is not rebuilt here).
package ads.render;

public class ConfigLoader extends Wiring {
    public ConfigLoader(Object source) {
        super(0, source);
    }
}
