// Stand-in for an ad SDK wiring type (the SDK is not rebuilt here).
package internal;

import ads.render.DataAdapter;

public final class Adapters {
    public static final DataAdapter dataAdapter = new DataAdapter(0);
    public static final DataAdapter renderAdapter = new DataAdapter(1);
    public static final DataAdapter engineAdapter = new DataAdapter(2);
}
