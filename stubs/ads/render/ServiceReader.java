// Stand-in for an ad SDK wiring type (the SDK is not rebuilt here).
package ads.render;

public class ServiceReader extends Wiring {
    public ServiceReader(Object storeBinding) {
        super(0, storeBinding);
    }
}
