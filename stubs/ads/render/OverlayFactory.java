// Stand-in for an ad SDK wiring type (the SDK is not rebuilt here).
package ads.render;

public class OverlayFactory extends Wiring {
    public OverlayFactory(Object source, Object second) {
        super(0, source, second);
    }
}
