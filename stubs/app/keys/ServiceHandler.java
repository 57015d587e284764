// Stand-in for a Play Store asset-delivery internal type (not served).
package app.keys;

import ads.render.Wiring;

public final class ServiceHandler extends Wiring {
    public ServiceHandler(KeyStore keyStore, ExtractionManager manager, Storage storage) {
        super(0, keyStore, manager, storage);
    }
}
