// Stand-in for an ad SDK wiring type (the SDK is not rebuilt here).
package ads.render;

public class ViewSource extends Wiring {
    public ViewSource(Object fragmentImpl) {
        super(0, fragmentImpl);
    }
}
