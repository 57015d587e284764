// Stand-in for an ad SDK wiring type (the SDK is not rebuilt here).
package ads.render;

public class SessionRenderer extends Wiring {
    public SessionRenderer(Object... inputs) {
        super(0, inputs);
    }
}
