// Stand-in for an ad SDK wiring type (the SDK is not rebuilt here).
package ads.render;

public class ScriptBuilder extends Wiring {
    public ScriptBuilder(Object scriptFactory, Object localeNetworkFactory) {
        super(0, scriptFactory, localeNetworkFactory);
    }
}
