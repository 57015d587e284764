// Stand-in for an ad SDK wiring type (the SDK is not rebuilt here).
package ads.render;

import java.util.ArrayList;
import java.util.List;

public class SetBuilder {
    private final List items;
    private final List groups;

    public SetBuilder(int itemCount, int groupCount) {
        items = new ArrayList(itemCount);
        groups = new ArrayList(groupCount);
    }

    public void first(Object group) {
        groups.add(group);
    }

    public void add(Object item) {
        items.add(item);
    }

    public ProviderList build() {
        return new ProviderList(items, groups);
    }
}
