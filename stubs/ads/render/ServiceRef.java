// Stand-in for an ad SDK wiring type (the SDK is not rebuilt here).
package ads.render;

public class ServiceRef extends Wiring {
    public ServiceRef(int kind, Object... inputs) {
        super(kind, inputs);
    }
}
