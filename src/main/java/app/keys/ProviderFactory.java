/*
 * Builds one of three objects on demand from eight injected providers, with switchId, fixed at
 * construction, choosing which. Each get call resolves the providers it needs, casts their results
 * to the types the chosen constructor expects, and returns a new instance. That instance is a
 * ClientSession for 0, a KeyManager for 1 and a ClientGateway otherwise. Some providers are passed
 * on as Providers.lazy wrappers instead of being resolved. The field names do not describe what
 * each provider supplies in every case; the casts in each branch do.
 */
package app.keys;

import android.content.Context;

import connect.InstanceProvider;
import connect.LazyProvider;
import connect.Providers;
import io.IoExecutor;

public final class ProviderFactory implements InstanceProvider {

    public final InstanceProvider contextProvider;

    public final InstanceProvider keyProvider;

    public final InstanceProvider cacheProvider;

    public final InstanceProvider ioProvider;

    public final InstanceProvider storeProvider;

    public final InstanceProvider policyProvider;

    public final InstanceProvider clockProvider;

    public final InstanceProvider configProvider;

    /**
     * Any value other than 0 or 1 falls to the default branch, so both 2 and -1 build a
     * ClientGateway.
     */
    public final int switchId;

    public ProviderFactory(InstanceProvider contextProvider, InstanceProvider keyProvider, InstanceProvider cacheProvider, InstanceProvider ioProvider, InstanceProvider storeProvider, InstanceProvider policyProvider, InstanceProvider clockProvider, InstanceProvider configProvider, int switchId) {
        this.switchId = switchId;
        this.contextProvider = contextProvider;
        this.keyProvider = keyProvider;
        this.cacheProvider = cacheProvider;
        this.ioProvider = ioProvider;
        this.storeProvider = storeProvider;
        this.policyProvider = policyProvider;
        this.clockProvider = clockProvider;
        this.configProvider = configProvider;
    }

    // switchId selects which object this factory builds
    @Override
    public final Object get() {
        switch (switchId) {
            case 0:
                {
                    // Case 0 requires contextProvider to be a ContextProvider so its typed get can
                    // be called; any other implementation fails the cast.
                    Context context = ((ContextProvider) this.contextProvider).get();
                    Object key = keyProvider.get();
                    Object cache = cacheProvider.get();
                    // ioProvider, clockProvider and configProvider are handed to the session as
                    // Providers.lazy wrappers rather than being resolved here.
                    LazyProvider lazyIo = Providers.lazy(ioProvider);
                    Object store = storeProvider.get();
                    Object policy = this.policyProvider.get();
                    LazyProvider lazyClock = Providers.lazy(this.clockProvider);
                    LazyProvider lazyConfig = Providers.lazy(configProvider);
                    // In case 0, keyProvider must yield a KeyStore, cacheProvider a KeyManager,
                    // storeProvider a RequestRouter and policyProvider a SessionMonitor. Any other
                    // type throws ClassCastException.
                    KeyStore keyStore = (KeyStore) key;
                    KeyManager keyManager = (KeyManager) cache;
                    RequestRouter router = (RequestRouter) store;
                    SessionMonitor monitor = (SessionMonitor) policy;
                    return new ClientSession(context, keyStore, keyManager, lazyIo, router, monitor, lazyClock, lazyConfig);
                }
            case 1:
                {
                    // In case 1, contextProvider supplies the KeyStore and keyProvider is the one
                    // passed lazily. The other six results are cast to the remaining KeyManager
                    // constructor types, so a provider returning another type throws
                    // ClassCastException.
                    Object key = this.contextProvider.get();
                    LazyProvider lazyKey = Providers.lazy(keyProvider);
                    Object cache = cacheProvider.get();
                    Object io = ioProvider.get();
                    Object store = storeProvider.get();
                    Object policy = this.policyProvider.get();
                    Object clock = this.clockProvider.get();
                    Object config = configProvider.get();
                    // Reading the field forces class initialization
                    Object shared = KeyManager.SHARED;
                    KeyStore keyStore = (KeyStore) key;
                    ResultDispatcher dispatcher = (ResultDispatcher) cache;
                    IoHandler ioHandler = (IoHandler) io;
                    StoreHandler storeHandler = (StoreHandler) store;
                    CacheStore cacheStore = (CacheStore) policy;
                    ConfigSource configSource = (ConfigSource) clock;
                    ServiceHandler serviceHandler = (ServiceHandler) config;
                    return new KeyManager(keyStore, lazyKey, dispatcher, ioHandler, storeHandler, cacheStore, configSource, serviceHandler);
                }
            default:
                {
                    Object source = this.contextProvider.get();
                    LazyProvider lazyKey = Providers.lazy(keyProvider);
                    Object cache = cacheProvider.get();
                    IoExecutor executor = (IoExecutor) ioProvider.get();
                    Object store = storeProvider.get();
                    Object policy = this.policyProvider.get();
                    Object clock = this.clockProvider.get();
                    LazyProvider lazyConfig = Providers.lazy(configProvider);
                    // Reading the field forces class initialization
                    Object shared = ClientGateway.SHARED;
                    // In the default case, contextProvider supplies the ExtractionManager and
                    // cacheProvider the ClientSession. The ClientGateway is built from these two
                    // together with lazy wrappers of keyProvider and configProvider.
                    ExtractionManager manager = (ExtractionManager) source;
                    ClientSession session = (ClientSession) cache;
                    KeyStore keyStore = (KeyStore) store;
                    RequestRouter router = (RequestRouter) policy;
                    SessionMonitor monitor = (SessionMonitor) clock;
                    return new ClientGateway(manager, lazyKey, session, lazyConfig);
                }
        }
    }
}
