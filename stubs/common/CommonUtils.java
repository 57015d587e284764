// Stand-in for the bundled collections library's compact-hash helpers and an ad SDK wiring constant (not rebuilt here).
package common;

import ads.render.ConstantFactory;

import java.util.Objects;

public final class CommonUtils {
    public static final ConstantFactory baseFactory = new ConstantFactory(0);

    // Unlinks the entry holding both key and value from its bucket chain (table and entries hold
    // index + 1, 0 ends a chain) and returns its index, or -1 when there is no such pair.
    public static int removeEntry(Object key, Object value, int mask, Object hashTable, int[] entries, Object[] keys, Object[] values) {
        int[] heads = (int[]) hashTable;
        int bucket = Objects.hashCode(key) & mask;
        int previous = -1;
        for (int next = heads[bucket]; next != 0; next = entries[next - 1]) {
            int index = next - 1;
            if (Objects.equals(key, keys[index]) && Objects.equals(value, values[index])) {
                if (previous == -1) {
                    heads[bucket] = entries[index];
                } else {
                    entries[previous] = entries[index];
                }
                return index;
            }
            previous = index;
        }
        return -1;
    }
}
