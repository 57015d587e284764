// Stand-in for an ad SDK wiring type (the SDK is not rebuilt here).
package ads.render;

public class ServiceStateFactory extends Wiring {
    public ServiceStateFactory(Object source) {
        super(0, source);
    }
}
