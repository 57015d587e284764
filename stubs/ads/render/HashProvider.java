// Stand-in for an ad SDK wiring type (the SDK is not rebuilt here).
package ads.render;

public class HashProvider extends Wiring {
    public HashProvider(Object source) {
        super(0, source);
    }
}
