// Stand-in for a Play Store asset-delivery internal type (not served).
package app.keys;

import ads.render.Wiring;
import connect.LazyProvider;

public final class KeyManager extends Wiring {
    public static final Object SHARED = new Object();

    public KeyManager(KeyStore keyStore, LazyProvider key, ResultDispatcher dispatcher, IoHandler ioHandler, StoreHandler storeHandler, CacheStore cacheStore, ConfigSource configSource, ServiceHandler serviceHandler) {
        super(0, keyStore, key, dispatcher, ioHandler, storeHandler, cacheStore, configSource, serviceHandler);
    }
}
