// Stand-in for an ad SDK wiring type (the SDK is not rebuilt here).
package ads.render;

public class ServiceBridge extends Wiring {
    public ServiceBridge(Object source) {
        super(0, source);
    }
}
