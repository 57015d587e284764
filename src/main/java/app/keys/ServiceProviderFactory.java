/*
 * Builds either a ServiceHandler or a ServiceClient from three injected providers, chosen by the
 * switchId given at construction. For 0, the three results become the handler's KeyStore,
 * ExtractionManager and Storage, and each call builds a new handler. Any other value picks one of
 * two client providers based on the context.
 */
package app.keys;

import android.content.Context;

import java.util.Objects;

import connect.InstanceProvider;
import connect.LazyProvider;
import connect.Providers;
import support.AppUtils;

public final class ServiceProviderFactory implements InstanceProvider
{

    public final int switchId;

    public final InstanceProvider contextProvider;

    public final InstanceProvider primaryProvider;

    public final InstanceProvider fallbackProvider;

    public ServiceProviderFactory(InstanceProvider contextProvider, InstanceProvider primaryProvider, InstanceProvider fallbackProvider, int switchId) {
        this.switchId = switchId;
        this.contextProvider = contextProvider;
        this.primaryProvider = primaryProvider;
        this.fallbackProvider = fallbackProvider;
    }

    // switchId selects which object this factory builds
    @Override
    public final Object get() {
        switch (switchId) {
            case 0:
                {
                    Object keys = contextProvider.get();
                    Object manager = primaryProvider.get();
                    Object storage = fallbackProvider.get();
                    return new ServiceHandler((KeyStore) keys, (ExtractionManager) manager, (Storage) storage);
                }
            default:
                {
                    Context context = ((ContextProvider) contextProvider).get();
                    LazyProvider primary = Providers.lazy(primaryProvider);
                    LazyProvider fallback = Providers.lazy(fallbackProvider);
                    // When AppUtils.resolve(context) returns null, the primary provider is used,
                    // otherwise the fallback. Both are wrapped with Providers.lazy, and get is
                    // called only on the chosen wrapper.
                    ServiceClient client = (ServiceClient) (AppUtils.resolve(context) == null ? primary.get() : fallback.get());
                    // A null client from the chosen provider throws NullPointerException with this
                    // message instead of being returned.
                    Objects.requireNonNull(client, "Cannot return null from a non-@Nullable @Provides method");
                    return client;
                }
        }
    }
}
