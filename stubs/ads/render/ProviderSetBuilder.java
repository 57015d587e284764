// Stand-in for an ad SDK wiring type (the SDK is not rebuilt here).
package ads.render;

public class ProviderSetBuilder extends SetBuilder {
    public ProviderSetBuilder(int itemCount, int groupCount) {
        super(itemCount, groupCount);
    }
}
