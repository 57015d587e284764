// Stand-in for an ad SDK wiring type (the SDK is not rebuilt here).
package config;

import ads.render.Wiring;

public class ControllerConfig extends Wiring {
    public ControllerConfig(Object update, Object state, Object cached, Object listeners, Object services, Object requestContext, Object shared, Object eventHub) {
        super(0, update, state, cached, listeners, services, requestContext, shared, eventHub);
    }
}
