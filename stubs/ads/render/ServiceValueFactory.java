// Stand-in for an ad SDK wiring type (the SDK is not rebuilt here).
package ads.render;

public class ServiceValueFactory extends Wiring {
    public ServiceValueFactory(Object source) {
        super(0, source);
    }
}
