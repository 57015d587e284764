// Stand-in for the bundled collections library's compact hash map (not rebuilt here).
package ads.render;

import java.util.Map;
import java.util.Objects;

public class HashTableBackend {
    public static final Object ABSENT = new Object();
    // table: int[] holding, per bucket, its first entry's index + 1 (0 when empty); entries holds,
    // per entry, the next entry's index + 1 in the same bucket (0 at the end).
    public Object table;
    public int[] entries;
    public Object[] keys;
    public Object[] values;
    public int entryCount;
    public int modCount;
    public Map delegateMap;

    public Map delegate() {
        return delegateMap;
    }

    public boolean needsAllocation() {
        return table == null;
    }

    public int mask() {
        return ((int[]) table).length - 1;
    }

    public int size() {
        return delegateMap != null ? delegateMap.size() : entryCount;
    }

    public boolean containsKey(Object key) {
        return delegateMap != null ? delegateMap.containsKey(key) : indexOf(key) != -1;
    }

    public void onModified() {
        modCount++;
    }

    public void clear() {
        if (delegateMap != null) {
            delegateMap.clear();
        }
        table = null;
        entries = null;
        keys = null;
        values = null;
        entryCount = 0;
        onModified();
    }

    public int indexOf(Object key) {
        if (needsAllocation()) {
            return -1;
        }
        for (int next = ((int[]) table)[Objects.hashCode(key) & mask()]; next != 0; next = entries[next - 1]) {
            if (Objects.equals(key, keys[next - 1])) {
                return next - 1;
            }
        }
        return -1;
    }

    public void put(Object key, Object value) {
        int index = indexOf(key);
        if (index != -1) {
            values[index] = value;
            return;
        }
        if (needsAllocation() || entryCount == keys.length) {
            Object[] oldKeys = keys;
            Object[] oldValues = values;
            int count = entryCount;
            int capacity = oldKeys == null ? 4 : oldKeys.length * 2;
            table = new int[capacity];
            entries = new int[capacity];
            keys = new Object[capacity];
            values = new Object[capacity];
            entryCount = 0;
            for (int i = 0; i < count; i++) {
                put(oldKeys[i], oldValues[i]);
            }
        }
        int bucket = Objects.hashCode(key) & mask();
        keys[entryCount] = key;
        values[entryCount] = value;
        entries[entryCount] = ((int[]) table)[bucket];
        ((int[]) table)[bucket] = ++entryCount;
        onModified();
    }

    public Object removeKey(Object key) {
        int index = indexOf(key);
        if (index == -1) {
            return ABSENT;
        }
        Object value = values[index];
        int mask = mask();
        relink(index, entries[index], mask);
        moveLast(index, mask);
        entryCount--;
        onModified();
        return value;
    }

    // Moves the last entry into the unlinked slot index; entryCount still counts the removed entry.
    public void moveLast(int index, int mask) {
        int last = entryCount - 1;
        if (index < last) {
            relink(last, index + 1, mask);
            keys[index] = keys[last];
            values[index] = values[last];
            entries[index] = entries[last];
        }
        keys[last] = null;
        values[last] = null;
        entries[last] = 0;
    }

    // Points whatever led to entry index (its bucket or the entry before it) at link instead.
    public void relink(int index, int link, int mask) {
        int[] heads = (int[]) table;
        int bucket = Objects.hashCode(keys[index]) & mask;
        if (heads[bucket] == index + 1) {
            heads[bucket] = link;
            return;
        }
        int previous = heads[bucket] - 1;
        while (entries[previous] != index + 1) {
            previous = entries[previous] - 1;
        }
        entries[previous] = link;
    }
}
