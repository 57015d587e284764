// Stand-in for an ad SDK wiring type (the SDK is not rebuilt here).
package ads.render;

public class ClockHolder extends Wiring {
    public ClockHolder(Object source) {
        super(0, source);
    }
}
