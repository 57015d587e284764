/*
 * Set view over a HashTableBackend that shows entries when mode is 0 and keys for any other mode.
 * Each operation first asks backing.delegate(). If that returns a map, the call goes to the map's
 * entrySet() or keySet(); otherwise the view works on the backend's own keys, values and entries
 * arrays. clear and size ignore the mode and go straight to the backend.
 */
package ads.render;

import common.CommonUtils;
import util.Utils;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

public final class MapCollectionView extends AbstractSet {
    /**
     * 0 selects the entry view; every other value, not only 1, takes the default branches and acts
     * as the key view.
     */
    public final int mode;
    public final HashTableBackend backing;

    public MapCollectionView(HashTableBackend backing, int mode) {
        super();
        this.mode = mode;
        this.backing = backing;
    }

    @Override
    public final void clear() {
        // Both branches clear the whole backend, so clearing either view empties the map.
        switch (mode) {
            case 0:
                backing.clear();
                return;
            default:
                backing.clear();
                return;
        }
    }

    @Override
    public final boolean contains(Object obj) {
        switch (mode) {
            case 0:
                {
                    Map delegate = backing.delegate();
                    boolean result;
                    if (delegate != null) {
                        result = delegate.entrySet().contains(obj);
                    } else {
                        // Without a delegate, only Map.Entry arguments can match; anything else
                        // falls through to false.
                        if (obj instanceof Map.Entry) {
                            Map.Entry entry = (Map.Entry) obj;
                            // Example: with "a" mapped to 1, the entry ("a", 1) finds the index of
                            // "a" and its value matches, so the result is true. ("a", 2) fails the
                            // value check and ("b", 1) gets -1, so both return false.
                            int index = backing.indexOf(entry.getKey());
                            if (index != -1) {
                                Object[] values = backing.values;
                                Objects.requireNonNull(values);
                                if (Utils.equal(values[index], entry.getValue())) {
                                    return true;
                                }
                            }
                        }
                        result = false;
                    }
                    return result;
                }
            default:
                // In the key view, membership means the key is present, whatever its value.
                return backing.containsKey(obj);
        }
    }

    @Override
    public final Iterator iterator() {
        switch (mode) {
            case 0:
                {
                    HashTableBackend map = backing;
                    Map delegate = map.delegate();
                    return delegate != null
                            ? delegate.entrySet().iterator()
                            : new KeyEntryIterator(map, 1);
                }
            default:
                {
                    HashTableBackend map = backing;
                    Map delegate = map.delegate();
                    return delegate != null
                            ? delegate.keySet().iterator()
                            : new KeyEntryIterator(map, 0);
                }
        }
    }

    @Override
    public final boolean remove(Object obj) {
        boolean removed = false;
        switch (this.mode) {
            case 0:
                {
                    Map delegate = this.backing.delegate();
                    if (delegate != null) {
                        removed = delegate.entrySet().remove(obj);
                    } else if (obj instanceof Map.Entry) {
                        Map.Entry entry = (Map.Entry) obj;
                        HashTableBackend map = this.backing;
                        // When needsAllocation() is true, none of the arrays is touched and remove
                        // returns false.
                        if (!map.needsAllocation()) {
                            int mask = map.mask();
                            Object key = entry.getKey();
                            Object value = entry.getValue();
                            Object hashTable = this.backing.table;
                            Objects.requireNonNull(hashTable);
                            HashTableBackend source = this.backing;
                            int[] entries = source.entries;
                            Objects.requireNonNull(entries);
                            Object[] keys = source.keys;
                            Objects.requireNonNull(keys);
                            Object[] values = source.values;
                            Objects.requireNonNull(values);
                            // removeEntry must match both key and value and returns a slot index,
                            // or -1 on a miss. On a hit, moveLast(index, mask) runs first, then
                            // entryCount drops by one, then onModified is called.
                            int index = CommonUtils.removeEntry(key, value, mask, hashTable, entries, keys, values);
                            if (index != -1) {
                                this.backing.moveLast(index, mask);
                                HashTableBackend target = this.backing;
                                target.entryCount--;
                                target.onModified();
                                removed = true;
                            }
                        }
                    }
                    return removed;
                }
            default:
                {
                    Map delegate = this.backing.delegate();
                    if (delegate != null) {
                        removed = delegate.keySet().remove(obj);
                    } else {
                        // removeKey returns the ABSENT sentinel when the key is missing; any other
                        // return value counts as a removal.
                        Object previous = this.backing.removeKey(obj);
                        if (previous != HashTableBackend.ABSENT) {
                            removed = true;
                        }
                    }
                    return removed;
                }
        }
    }

    @Override
    public final int size() {
        switch (mode) {
            case 0:
                // A map has one key per entry, so both views report backing.size().
                return backing.size();
            default:
                return backing.size();
        }
    }
}
