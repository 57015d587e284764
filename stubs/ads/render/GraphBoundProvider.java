// Stand-in for an ad SDK wiring type (the SDK is not rebuilt here).
package ads.render;

public class GraphBoundProvider extends Wiring {
    public GraphBoundProvider(Object webViewProvider, Object selfInstance) {
        super(0, webViewProvider, selfInstance);
    }
}
