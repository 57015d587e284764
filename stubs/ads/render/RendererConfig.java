// Stand-in for an ad SDK wiring type (the SDK is not rebuilt here).
package ads.render;

public class RendererConfig extends Wiring {
    public RendererConfig(Object source) {
        super(0, source);
    }
}
