// Stand-in for an ad SDK wiring type (the SDK is not rebuilt here).
package ads.render;

public class RenderProvider extends Wiring {
    public RenderProvider(Object renderService, Object renderEnvironment, int kind) {
        super(kind, renderService, renderEnvironment);
    }
}
