// Stand-in for an ad SDK wiring type (the SDK is not rebuilt here).
package ads.render;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class ServiceHolder {
    public final Map configsByKey = new HashMap();
    public Object attachService;
    public Object session;

    public Set getConfig(ScreenKey key) {
        return (Set) configsByKey.get(key);
    }

    public static Object wrapState(StateSource state) {
        return new Wiring(0, state);
    }

    public static Object wrapEvent(EventSource event) {
        return new Wiring(1, event);
    }
}
