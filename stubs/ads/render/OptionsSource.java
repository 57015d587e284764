// Stand-in for an ad SDK wiring type (the SDK is not rebuilt here).
package ads.render;

public class OptionsSource extends Wiring {
    public OptionsSource(Object requestModule) {
        super(0, requestModule);
    }
}
