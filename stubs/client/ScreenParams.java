// Stand-in for an ad SDK wiring type (the SDK is not rebuilt here).
package client;

import ads.render.Wiring;

public class ScreenParams extends Wiring {
    public ScreenParams(Object... inputs) {
        super(0, inputs);
    }
}
