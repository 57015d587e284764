// Stand-in for an ad SDK wiring type (the SDK is not rebuilt here).
package ads.render;

public class PagerHolder extends Wiring {
    public PagerHolder(Object source) {
        super(0, source);
    }
}
