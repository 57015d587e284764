// Stand-in for an ad SDK wiring type (the SDK is not rebuilt here).
package ads.render;

public class InterstitialSource extends Wiring {
    public InterstitialSource(Object source) {
        super(0, source);
    }
}
