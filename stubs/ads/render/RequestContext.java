// Stand-in for an ad SDK wiring type (the SDK is not rebuilt here).
package ads.render;

public class RequestContext extends Wiring {
    public RequestContext(Object requestState, Object name, Object deviceInfo, Object options, Object label) {
        super(0, requestState, name, deviceInfo, options, label);
    }
}
