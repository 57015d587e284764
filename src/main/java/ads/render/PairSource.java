/*
 * Supplies a MergedMap built from the maps that two suppliers return.
 */
package ads.render;

import java.util.Map;

public final class PairSource implements InstanceSource {
    public final LazyProvider first;
    public final LazyProvider second;

    public PairSource(LazyProvider first, LazyProvider second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final MergedMap get() {
        // Both suppliers are read on each call, so every get builds a new MergedMap.
        Map firstMap = ((ValueSupplier) this.first).get();
        Map secondMap = ((ValueSupplier) this.second).get();
        return new MergedMap(firstMap, secondMap);
    }
}
