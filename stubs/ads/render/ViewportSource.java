// Stand-in for an ad SDK wiring type (the SDK is not rebuilt here).
package ads.render;

public class ViewportSource extends Wiring {
    public ViewportSource(Object fragmentImpl) {
        super(0, fragmentImpl);
    }
}
