// Stand-in for an ad SDK wiring type (the SDK is not rebuilt here).
package ads.render;

public class SecondaryHandler extends Wiring {
    public SecondaryHandler(Object... inputs) {
        super(0, inputs);
    }
}
