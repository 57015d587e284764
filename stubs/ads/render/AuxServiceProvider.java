// Stand-in for an ad SDK wiring type (the SDK is not rebuilt here).
package ads.render;

public class AuxServiceProvider extends Wiring {
    public AuxServiceProvider(Object auxService, Object auxConfig, Object prefsHolder, Object valueStore, Object auxStorage, Object executor, Object auxSource, int kind) {
        super(kind, auxService, auxConfig, prefsHolder, valueStore, auxStorage, executor, auxSource);
    }
}
