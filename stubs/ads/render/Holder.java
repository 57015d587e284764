// Stand-in for an ad SDK wiring type (the SDK is not rebuilt here).
package ads.render;

import java.util.LinkedHashSet;
import java.util.Set;

public class Holder {
    public static Set listenersFor(ListenerHub hub, TaskExecutor executor) {
        Set pairs = new LinkedHashSet();
        for (Object listener : hub.listeners) {
            pairs.add(new ListenerPair(listener, executor));
        }
        return pairs;
    }
}
