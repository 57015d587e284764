// Stand-in for an ad SDK wiring type (the SDK is not rebuilt here).
package ads.render;

import java.util.Set;

public class ItemSet {
    public final Set items;

    public ItemSet(Set items) {
        this.items = items;
    }
}
