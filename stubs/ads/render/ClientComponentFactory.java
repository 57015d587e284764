// Stand-in for an ad SDK wiring type (the SDK is not rebuilt here).
package ads.render;

public class ClientComponentFactory extends Wiring {
    public ClientComponentFactory(Object clientService, Object clientScheduler, Object cache, Object prefsHolder, Object store, Object clientPrefs, Object storageSet, Object screenHolder, Object clientRef, Object clock, Object clientOptions, Object clientEnvironment, Object configBinder) {
        super(0, clientService, clientScheduler, cache, prefsHolder, store, clientPrefs, storageSet, screenHolder, clientRef, clock, clientOptions, clientEnvironment, configBinder);
    }
}
