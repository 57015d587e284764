// Stand-in for an ad SDK wiring type (the SDK is not rebuilt here).
package ads.render;

import java.util.ArrayList;
import java.util.List;

public class SourceSetBuilder {
    private final List sources;
    private final List sets;

    public SourceSetBuilder(int sourceCount, int setCount) {
        sources = new ArrayList(sourceCount);
        sets = new ArrayList(setCount);
    }

    public void addSource(Object source) {
        sources.add(source);
    }

    public void addSet(Object set) {
        sets.add(set);
    }

    public SourceSet build() {
        return new SourceSet(sources, sets);
    }
}
