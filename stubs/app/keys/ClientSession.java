// Stand-in for a Play Store asset-delivery internal type (not served).
package app.keys;

import android.content.Context;

import ads.render.Wiring;
import connect.LazyProvider;

public final class ClientSession extends Wiring {
    public ClientSession(Context context, KeyStore keyStore, KeyManager keyManager, LazyProvider io, RequestRouter router, SessionMonitor monitor, LazyProvider clock, LazyProvider config) {
        super(0, context, keyStore, keyManager, io, router, monitor, clock, config);
    }
}
