// Stand-in for a Play Store asset-delivery internal type (not served).
package app.keys;

import ads.render.Wiring;
import connect.LazyProvider;

public final class ClientGateway extends Wiring {
    public static final Object SHARED = new Object();

    public ClientGateway(ExtractionManager manager, LazyProvider key, ClientSession session, LazyProvider config) {
        super(0, manager, key, session, config);
    }
}
