// Stand-in for an ad SDK wiring type (the SDK is not rebuilt here).
package ads.render;

public class FrameFactory extends Wiring {
    public FrameFactory(Object source) {
        super(0, source);
    }
}
