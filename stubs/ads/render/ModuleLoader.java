// Stand-in for an ad SDK wiring type (the SDK is not rebuilt here).
package ads.render;

public class ModuleLoader extends Wiring {
    public ModuleLoader(Object source) {
        super(0, source);
    }
}
