// Stand-in for an ad SDK wiring type (the SDK is not rebuilt here).
package v2;

import ads.render.Wiring;

public class RequestBundle extends Wiring {
    public RequestBundle(Object... inputs) {
        super(0, inputs);
    }
}
