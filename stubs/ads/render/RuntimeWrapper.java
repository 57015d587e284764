// Stand-in for an ad SDK wiring type (the SDK is not rebuilt here).
package ads.render;

public class RuntimeWrapper extends Wiring {
    public RuntimeWrapper(Object source) {
        super(0, source);
    }
}
