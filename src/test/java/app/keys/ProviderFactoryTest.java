/*
 * Tests how ProviderFactory and ServiceProviderFactory choose what to build from their final
 * switch id and which inputs they pull. Each input is a logged provider that records its name when
 * called, so assertLog proves which providers each id reads, and in what order. Some inputs are
 * handed over as LazyProvider instead of being called at build time.
 */
package app.keys;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import connect.InstanceProvider;
import connect.LazyProvider;
import io.IoExecutor;

@RunWith(RobolectricTestRunner.class)
public class ProviderFactoryTest {
    private final List<String> log = new ArrayList<>();

    /**
     * The returned provider logs its name on every call, so repeated or lazy calls show up in the
     * log.
     */
    private InstanceProvider logged(String name, Object value) {
        return () -> {
            log.add(name);
            return value;
        };
    }

    /**
     * Compares the recorded calls in order, then clears the log so each step is checked alone.
     */
    private void assertLog(String... names) {
        assertEquals(Arrays.asList(names), log);
        log.clear();
    }

    @Test
    public void buildsForEachSwitchId() {
        Context context = RuntimeEnvironment.getApplication();
        KeyStore keyStore = new KeyStore();
        KeyManager keyManager = new KeyManager(null, null, null, null, null, null, null, null);
        RequestRouter router = new RequestRouter();
        SessionMonitor monitor = new SessionMonitor();
        IoExecutor io = new IoExecutor();
        // Id 0 builds a ClientSession from context, key, cache, io, store and policy. Clock and
        // config are never read, and the ContextProvider is not logged.
        ClientSession session = (ClientSession) new ProviderFactory(new ContextProvider(context), logged("key", keyStore), logged("cache", keyManager),
                logged("io", io), logged("store", router), logged("policy", monitor), logged("clock", null), logged("config", null), 0).get();
        assertLog("key", "cache", "store", "policy");
        assertArrayEquals(new Object[] {context, keyStore, keyManager, router, monitor}, new Object[] {session.inputs[0], session.inputs[1], session.inputs[2], session.inputs[4], session.inputs[5]});
        // The io input is wrapped, not called, so "io" is absent from the first log. Two get calls
        // log it once, so the wrapper keeps the first result.
        LazyProvider lazyIo = (LazyProvider) session.inputs[3];
        assertSame(io, lazyIo.get());
        lazyIo.get();
        assertLog("io");

        ServiceHandler serviceHandler = new ServiceHandler(null, null, null);
        // Id 1 builds a KeyManager from every provider except key. The first provider's value
        // lands in slot 0 and config's in slot 7.
        KeyManager built = (KeyManager) new ProviderFactory(logged("context", keyStore), logged("key", null), logged("cache", new ResultDispatcher()), logged("io", new IoHandler()),
                logged("store", new StoreHandler()), logged("policy", new CacheStore()), logged("clock", new ConfigSource()), logged("config", serviceHandler), 1).get();
        assertLog("context", "cache", "io", "store", "policy", "clock", "config");
        assertSame(keyStore, built.inputs[0]);
        assertSame(serviceHandler, built.inputs[7]);

        ExtractionManager manager = new ExtractionManager();
        // Id 2 builds a ClientGateway without reading key, and defers config behind a LazyProvider
        // in slot 3.
        ClientGateway gateway = (ClientGateway) new ProviderFactory(logged("context", manager), logged("key", null), logged("cache", session), logged("io", io),
                logged("store", keyStore), logged("policy", router), logged("clock", monitor), logged("config", null), 2).get();
        assertLog("context", "cache", "io", "store", "policy", "clock");
        assertSame(manager, gateway.inputs[0]);
        assertSame(session, gateway.inputs[2]);
        ((LazyProvider) gateway.inputs[3]).get();
        assertLog("config");
    }

    @Test
    public void serviceFactoryPicksClient() {
        Context context = RuntimeEnvironment.getApplication();
        ExtractionManager manager = new ExtractionManager();
        Storage storage = new Storage();
        // Id 0 of the service factory reads all three providers to build a ServiceHandler.
        ServiceHandler handler = (ServiceHandler) new ServiceProviderFactory(logged("keys", null), logged("manager", manager), logged("storage", storage), 0).get();
        assertLog("keys", "manager", "storage");
        assertSame(manager, handler.inputs[1]);
        assertSame(storage, handler.inputs[2]);

        ServiceClient primary = new ServiceClient();
        ServiceClient fallback = new ServiceClient();
        // Id 1 chooses a client: primary while no local_testing directory exists under the
        // external files dir, fallback once it does. Only the chosen provider is called.
        ServiceProviderFactory factory = new ServiceProviderFactory(new ContextProvider(context), logged("primary", primary), logged("fallback", fallback), 1);
        assertSame(primary, factory.get());
        assertLog("primary");
        new File(context.getExternalFilesDir(null), "local_testing").mkdirs();
        assertSame(fallback, factory.get());
        assertLog("fallback");
    }

    @Test
    public void nullClientThrows() {
        // When the chosen provider returns null, get throws a NullPointerException with this fixed
        // message.
        ServiceProviderFactory factory = new ServiceProviderFactory(new ContextProvider(RuntimeEnvironment.getApplication()), () -> null, () -> null, 1);
        NullPointerException e = assertThrows(NullPointerException.class, factory::get);
        assertEquals("Cannot return null from a non-@Nullable @Provides method", e.getMessage());
    }
}
