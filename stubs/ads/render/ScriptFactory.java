// Stand-in for an ad SDK wiring type (the SDK is not rebuilt here).
package ads.render;

public class ScriptFactory extends Wiring {
    public ScriptFactory(Object serviceRef, Object loadSource) {
        super(0, serviceRef, loadSource);
    }
}
