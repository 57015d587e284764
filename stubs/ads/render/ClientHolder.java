// Stand-in for an ad SDK wiring type (the SDK is not rebuilt here).
package ads.render;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class ClientHolder extends ClientBase {
    public final Map listenersByResult = new HashMap();

    public Set listenersFor(HubResult result) {
        return (Set) listenersByResult.get(result);
    }
}
