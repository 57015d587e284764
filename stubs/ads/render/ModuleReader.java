// Stand-in for an ad SDK wiring type (the SDK is not rebuilt here).
package ads.render;

public class ModuleReader extends Wiring {
    public ModuleReader(Object source) {
        super(0, source);
    }
}
