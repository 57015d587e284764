// Stand-in for an ad SDK wiring type (the SDK is not rebuilt here).
package ads.render;

public class ScreenSession extends Wiring {
    public ScreenSession(Object source) {
        super(0, source);
    }
}
