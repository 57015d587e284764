// Stand-in for an ad SDK wiring type (the SDK is not rebuilt here).
package ads.render;

public class ServiceBinding extends BoundProvider {
    public ServiceBinding(Object service, Object config) {
        super(0, service, config);
    }
}
