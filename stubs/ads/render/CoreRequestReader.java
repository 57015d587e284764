// Stand-in for an ad SDK wiring type (the SDK is not rebuilt here).
package ads.render;

public class CoreRequestReader extends Wiring {
    public CoreRequestReader(Object contextLegacy) {
        super(0, contextLegacy);
    }
}
