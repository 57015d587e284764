// Stand-in for an ad SDK wiring type (the SDK is not rebuilt here).
package ads.render;

public class SessionConfig {
    public Object sessionData;
    public Object storeData;
    public Object sessionId;
    public Endpoint endpoint;

    public Endpoint endpoint() {
        return endpoint;
    }
}
