// Stand-in for an ad SDK wiring type (the SDK is not rebuilt here).
package ads.render;

public class PrimaryHandler extends Wiring {
    public PrimaryHandler(Object... inputs) {
        super(0, inputs);
    }
}
