// Stand-in for an ad SDK wiring type (the SDK is not rebuilt here).
package ads.render;

public class IndexedProvider extends Wiring {
    public IndexedProvider(Object source, int kind) {
        super(kind, source);
    }
}
