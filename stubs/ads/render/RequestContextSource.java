// Stand-in for an ad SDK wiring type (the SDK is not rebuilt here).
package ads.render;

public class RequestContextSource extends Wiring {
    public RequestContextSource(Object requestSource, Object optionsSource, Object deviceInfo, Object stateSource, Object label) {
        super(0, requestSource, optionsSource, deviceInfo, stateSource, label);
    }
}
