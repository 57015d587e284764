// Stand-in for an ad SDK wiring type (the SDK is not rebuilt here).
package ads.render;

public class ConfigFetcher extends Wiring {
    public ConfigFetcher(Object source) {
        super(0, source);
    }
}
