// Stand-in for an ad SDK wiring type (the SDK is not rebuilt here).
package ads.render;

public class ResponseFactory extends Wiring {
    public ResponseFactory(Object... inputs) {
        super(0, inputs);
    }
}
