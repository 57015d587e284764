// Stand-in for an ad SDK wiring type (the SDK is not rebuilt here).
package ads.render;

public class TargetingSource extends Wiring {
    public TargetingSource(Object requestModule) {
        super(0, requestModule);
    }
}
