// Stand-in for an ad SDK wiring type (the SDK is not rebuilt here).
package ads.render;

public class Session extends Wiring {
    public Session(Object store, Object sessionId, Object gatekeeper, Object endpoint, Object label) {
        super(0, store, sessionId, gatekeeper, endpoint, label);
    }
}
