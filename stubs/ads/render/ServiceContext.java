// Stand-in for an ad SDK wiring type (the SDK is not rebuilt here).
package ads.render;

public class ServiceContext extends Wiring {
    public ServiceContext(Object... inputs) {
        super(0, inputs);
    }
}
