// Stand-in for an ad SDK wiring type (the SDK is not rebuilt here).
package ads.render;

import java.util.List;

public class ProviderList extends Wiring {
    public ProviderList(List items, List groups) {
        super(0, items, groups);
    }

    public static ListBuilder builder(int itemCount, int groupCount) {
        return new ListBuilder(itemCount, groupCount);
    }
}
