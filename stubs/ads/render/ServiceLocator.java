// Stand-in for an ad SDK wiring type (the SDK is not rebuilt here).
package ads.render;

public class ServiceLocator extends Wiring {
    public ServiceLocator(Object source) {
        super(0, source);
    }
}
