// Stand-in for an ad SDK wiring type (the SDK is not rebuilt here).
package ads.render;

public class ConfigReader extends Wiring {
    public ConfigReader(Object source) {
        super(0, source);
    }
}
