// Stand-in for an ad SDK wiring type (the SDK is not rebuilt here).
package ads.render;

public class ModuleProvider extends Wiring {
    public ModuleProvider(Object source, int kind) {
        super(kind, source);
    }
}
