// Stand-in for an ad SDK wiring type (the SDK is not rebuilt here).
package ads.render;

public class RequestSource extends Wiring {
    public RequestSource(Object requestModule) {
        super(0, requestModule);
    }
}
