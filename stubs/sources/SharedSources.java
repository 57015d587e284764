// Stand-in for an ad SDK wiring type (the SDK is not rebuilt here).
package sources;

import ads.render.FactorySource;

public final class SharedSources {
    public static final FactorySource factorySource = new FactorySource(0);
}
