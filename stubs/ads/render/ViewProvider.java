// Stand-in for an ad SDK wiring type (the SDK is not rebuilt here).
package ads.render;

public class ViewProvider extends Wiring {
    public ViewProvider(Object source, int kind) {
        super(kind, source);
    }

    public ViewProvider(Object source, Object second, int kind) {
        super(kind, source, second);
    }
}
