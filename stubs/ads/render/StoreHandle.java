// Stand-in for an ad SDK wiring type (the SDK is not rebuilt here).
package ads.render;

public class StoreHandle extends Wiring {
    public StoreHandle(Object source) {
        super(0, source);
    }
}
