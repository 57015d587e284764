/*
 * Presents a map's values as a Collection and picks how to do each operation from kind: 0 treats
 * owner as a multi-value map, 1 as a CompactMap and 2 as a plain Map. Writes go to the owner, so
 * clearing or removing here changes the map itself. Operations without a case for a kind fall back
 * to AbstractCollection, which works through iterator() and size().
 */
package ads.render;

import common.Commons;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class MapValuesCollection extends AbstractCollection {
    /**
     * kind is fixed at construction, and each call casts owner to the type that its kind expects.
     */
    public final int kind;
    public final Object owner;

    public MapValuesCollection(Object owner, int kind) {
        super();
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void clear() {
        switch (this.kind) {
            case 0:
                ((AbstractMultiValueMap) this.owner).clearEntries();
                return;
            case 1:
                ((CompactMap) this.owner).clear();
                return;
            default:
                ((Map) this.owner).clear();
                return;
        }
    }

    @Override
    public final boolean contains(Object value) {
        switch (this.kind) {
            case 0:
                // For kind 0 it scans each key's value collection and returns true at the first
                // one holding the value.
                for (Collection values : (Collection<Collection>) ((MultiValueMap) this.owner).asMap().values()) {
                    if (values.contains(value)) {
                        return true;
                    }
                }
                return false;
            case 2:
                return ((Map) this.owner).containsValue(value);
            default:
                // Kind 1 falls back to AbstractCollection.contains, which walks iterator().
                return super.contains(value);
        }
    }

    @Override
    public final Iterator iterator() {
        switch (this.kind) {
            case 0:
                return new MultiValueIterator((AbstractMultiValueMap) this.owner);
            case 1:
                CompactMap compactMap = (CompactMap) this.owner;
                Map delegate = compactMap.delegateOrNull();
                // When the CompactMap has a delegate map, that map's values iterator is used
                // directly; otherwise a CompactMapIterator over the CompactMap itself, with 2.
                return delegate != null ? delegate.values().iterator() : new CompactMapIterator(compactMap, 2);
            default:
                return new EntryValueIterator(((Map) this.owner).entrySet().iterator());
        }
    }

    @Override
    public final int size() {
        switch (this.kind) {
            case 0:
                return ((AbstractMultiValueMap) this.owner).totalSize;
            case 1:
                return ((CompactMap) this.owner).size();
            default:
                return ((Map) this.owner).size();
        }
    }

    /**
     * This constructor always sets kind 2, the plain Map view.
     */
    public MapValuesCollection(Map map) {
        super();
        this.kind = 2;
        this.owner = map;
    }

    @Override
    public final boolean isEmpty() {
        switch (this.kind) {
            case 2:
                return ((Map) this.owner).isEmpty();
            default:
                // Kinds 0 and 1 use AbstractCollection.isEmpty, which checks size().
                return super.isEmpty();
        }
    }

    @Override
    public final boolean remove(Object value) {
        switch (this.kind) {
            case 2:
                // AbstractCollection.remove removes through the iterator; if that throws
                // UnsupportedOperationException, the fallback removes the key of the first entry
                // whose value matches, so only one entry goes even when several keys share the
                // value.
                try {
                    return super.remove(value);
                } catch (UnsupportedOperationException unused) {
                    for (Map.Entry entry : (Set<Map.Entry>) ((Map) this.owner).entrySet()) {
                        if (Commons.equal(value, entry.getValue())) {
                            ((Map) this.owner).remove(entry.getKey());
                            return true;
                        }
                    }
                    return false;
                }
            default:
                return super.remove(value);
        }
    }

    @Override
    public final boolean removeAll(Collection collection) {
        switch (this.kind) {
            case 2:
                // A null collection throws NullPointerException here, before any other work.
                Objects.requireNonNull(collection);
                try {
                    return super.removeAll(collection);
                } catch (UnsupportedOperationException unused) {
                    // Fallback: collect the keys whose value is in the collection, then remove
                    // them through keySet; for {a=1, b=2, c=1} and [1], a and c are removed and
                    // true is returned.
                    HashSet set = new HashSet();
                    for (Map.Entry entry : (Set<Map.Entry>) ((Map) this.owner).entrySet()) {
                        if (collection.contains(entry.getValue())) {
                            set.add(entry.getKey());
                        }
                    }
                    return ((Map) this.owner).keySet().removeAll(set);
                }
            default:
                return super.removeAll(collection);
        }
    }

    @Override
    public final boolean retainAll(Collection collection) {
        switch (this.kind) {
            case 2:
                Objects.requireNonNull(collection);
                try {
                    return super.retainAll(collection);
                } catch (UnsupportedOperationException unused) {
                    // Fallback: collect the keys whose value should stay, then keySet().retainAll
                    // drops the rest; for {a=1, b=2} and [2], only b remains.
                    HashSet set = new HashSet();
                    for (Map.Entry entry : (Set<Map.Entry>) ((Map) this.owner).entrySet()) {
                        if (collection.contains(entry.getValue())) {
                            set.add(entry.getKey());
                        }
                    }
                    return ((Map) this.owner).keySet().retainAll(set);
                }
            default:
                return super.retainAll(collection);
        }
    }
}
