// Stand-in for an ad SDK wiring type (the SDK is not rebuilt here).
package ads.render;

public class TrackingHelper extends Wiring {
    public TrackingHelper(Object source, Object second, Object third, Object fourth) {
        super(0, source, second, third, fourth);
    }
}
