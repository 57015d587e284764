// Stand-in for an ad SDK wiring type (the SDK is not rebuilt here).
package ads.render;

public class CoreSignalReader extends Wiring {
    public CoreSignalReader(Object contextLegacy) {
        super(0, contextLegacy);
    }
}
