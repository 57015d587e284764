// Stand-in for an ad SDK wiring type (the SDK is not rebuilt here).
package ads.render;

public class ScreenCache extends Wiring {
    public ScreenCache(Object source) {
        super(0, source);
    }
}
