// Stand-in for an ad SDK wiring type (the SDK is not rebuilt here).
package ads.render;

public class LoaderSource extends Wiring {
    public LoaderSource(Object appContext, Object network) {
        super(0, appContext, network);
    }
}
