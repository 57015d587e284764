// Stand-in for an ad SDK wiring type (the SDK is not rebuilt here).
package ads.render;

public class ClientBase {
    public Object owner;
    public Object binder;

    public static Object eventListenerFor(EventSource source) {
        return source;
    }

    public static Object renderListenerFor(RenderSource source) {
        return source;
    }
}
