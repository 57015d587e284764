// Stand-in for an ad SDK wiring type (the SDK is not rebuilt here).
package ads.render;

public class SeptenarySource extends Wiring {
    public SeptenarySource(Object appContext, Object storage, Object targetingSource, Object requestSource, Object config, Object time, Object identity, int kind) {
        super(kind, appContext, storage, targetingSource, requestSource, config, time, identity);
    }
}
