// Stand-in for an ad SDK wiring type (the SDK is not rebuilt here).
package ads.render;

public class FourteenthHolder extends Wiring {
    public FourteenthHolder(Object source) {
        super(0, source);
    }
}
