// Stand-in for an ad SDK wiring type (the SDK is not rebuilt here).
package ads.render;

public class ModuleFactory extends Wiring {
    public ModuleFactory(Object source, Object second, int kind) {
        super(kind, source, second);
    }
}
