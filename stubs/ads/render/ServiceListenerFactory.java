// Stand-in for an ad SDK wiring type (the SDK is not rebuilt here).
package ads.render;

public class ServiceListenerFactory extends Wiring {
    public ServiceListenerFactory(Object source, Object second, int kind) {
        super(kind, source, second);
    }
}
