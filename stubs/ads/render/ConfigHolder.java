// Stand-in for an ad SDK wiring type (the SDK is not rebuilt here).
package ads.render;

public class ConfigHolder extends Wiring {
    public ConfigHolder(Object source) {
        super(0, source);
    }
}
