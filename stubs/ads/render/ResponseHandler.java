// Stand-in for an ad SDK wiring type (the SDK is not rebuilt here).
package ads.render;

public class ResponseHandler extends Wiring {
    public ResponseHandler(Object... inputs) {
        super(0, inputs);
    }
}
