// Stand-in for an ad SDK wiring type (the SDK is not rebuilt here).
package ads.render;

public class ServiceFactory extends Wiring {
    public ServiceFactory(Object source, int kind) {
        super(kind, source);
    }
}
