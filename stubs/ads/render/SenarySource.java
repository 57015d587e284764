// Stand-in for an ad SDK wiring type (the SDK is not rebuilt here).
package ads.render;

public class SenarySource extends Wiring {
    public SenarySource(Object appContext, Object storage, Object cache, Object targetingSource, Object requestSource, Object config, int kind) {
        super(kind, appContext, storage, cache, targetingSource, requestSource, config);
    }
}
