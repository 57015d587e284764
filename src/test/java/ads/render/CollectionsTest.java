/*
 * Exercises the collection views and helpers that sit over three kinds of owner: CompactMap,
 * AbstractMultiValueMap with its OwnerList value lists, and plain java.util maps. The views are
 * built on an owner plus an int that chooses entries (0) or keys (1), and every removal made
 * through a view is checked against the owner itself. The later tests cover FilteredIterator,
 * SingletonSet, PresentOptional and the sign-only comparison chain in OrderResult and
 * ComparisonBase.
 */
package ads.render;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;
import org.junit.Test;

public class CollectionsTest {
    /**
     * Drains whatever is left in the iterator into a new list, keeping iteration order.
     */
    private static List listOf(Iterator iterator) {
        List items = new ArrayList();
        iterator.forEachRemaining(items::add);
        return items;
    }

    @Test
    public void viewsOverEachOwnerKind() {
        CompactMap compact = new CompactMap();
        for (int i = 0; i < 6; i++) {
            compact.put("k" + i, i);
        }
        MapCollectionView entries = new MapCollectionView(compact, 0);
        MapCollectionView keys = new MapCollectionView(compact, 1);
        // Entry lookup and removal need both key and value to match, so k1 mapped to 2 is neither
        // found nor removed.
        assertTrue(entries.contains(Map.entry("k1", 1)));
        assertFalse(entries.contains(Map.entry("k1", 2)));
        assertFalse(entries.remove(Map.entry("k1", 2)));
        assertTrue(entries.remove(Map.entry("k1", 1)));
        assertTrue(keys.remove("k4"));
        assertFalse(keys.remove("k4"));
        // Removal moves the last entry into the freed slot: k0..k5 minus k1 gives k0,k5,k2,k3,k4,
        // and then removing the last key k4 leaves k0,k5,k2,k3.
        assertEquals(Arrays.asList("k0", "k5", "k2", "k3"), listOf(keys.iterator()));
        assertEquals(Arrays.asList(0, 5, 2, 3), listOf(new MapValuesCollection(compact, 1).iterator()));
        assertTrue(keys.contains("k5"));
        assertEquals(4, entries.size());

        AbstractMultiValueMap multi = new AbstractMultiValueMap();
        // Adding through the list's iterator registers items under "key" in the owner; once the
        // owner's map is cleared, later adds go into the list without registering it again.
        OwnerList list = new OwnerList(multi, "key", new ArrayList());
        OwnerListIterator adder = new OwnerListIterator(list);
        adder.add("a");
        assertSame(list.items, multi.asMap().get("key"));
        multi.asMap().clear();
        adder.add("b");
        assertTrue(multi.asMap().isEmpty());
        multi.asMap().put("key", list.items);
        MapValuesCollection multiValues = new MapValuesCollection(multi, 0);
        // Values over a multi-map count the items of every list, not the number of keys.
        assertEquals(2, multiValues.size());
        assertTrue(multiValues.contains("b"));
        assertEquals(Arrays.asList("a", "b"), listOf(multiValues.iterator()));

        Map plain = new HashMap(Map.of("x", 1, "y", 1, "z", 2));
        MapValuesCollection plainValues = new MapValuesCollection(plain);
        // Only one of the two mappings with value 1 goes, so size drops from 3 to 2.
        assertTrue(plainValues.remove(1));
        assertEquals(2, plain.size());
        assertTrue(plainValues.removeAll(Collections.singleton(2)));
        // Only 1s are left after removing z, so retainAll changes nothing and returns false.
        assertFalse(plainValues.retainAll(Collections.singleton(1)));
        assertEquals(Arrays.asList(1), listOf(plainValues.iterator()));
        // A null collection for retainAll throws NullPointerException, even when the backing map
        // is empty.
        assertThrows(NullPointerException.class, () -> new MapValuesCollection(new HashMap()).retainAll(null));
    }

    @Test
    public void removingThroughOwnerIterators() {
        CompactMap compact = new CompactMap();
        compact.put("a", 1);
        compact.put("b", 2);
        compact.put("c", 3);
        // Removing a value through the values view removes the whole b entry from the map.
        assertTrue(new MapValuesCollection(compact, 1).remove(2));
        assertEquals(Set.of(Map.entry("a", 1), Map.entry("c", 3)), new HashSet(new MapCollectionView(compact, 0)));
        MapCollectionView keys = new MapCollectionView(compact, 1);
        assertTrue(keys.retainAll(Collections.singleton("a")));
        assertEquals(Arrays.asList("a"), listOf(keys.iterator()));
        // Calling remove on a fresh iterator before any next throws IllegalStateException.
        assertThrows(IllegalStateException.class, keys.iterator()::remove);

        AbstractMultiValueMap multi = new AbstractMultiValueMap();
        OwnerList a = new OwnerList(multi, "a", new ArrayList());
        OwnerListIterator adder = new OwnerListIterator(a);
        adder.add(1);
        adder.add(2);
        new OwnerListIterator(new OwnerList(multi, "b", new ArrayList())).add(3);
        MapValuesCollection multiValues = new MapValuesCollection(multi, 0);
        // Removing 3 empties list b, and an emptied list also drops its key from the owner's map.
        assertTrue(multiValues.remove(3));
        assertEquals(Collections.singleton("a"), multi.asMap().keySet());
        assertEquals(2, multiValues.size());
        assertThrows(IllegalStateException.class, multiValues.iterator()::remove);

        // A new iterator over list a removes both items in turn; the owner's map then loses key a
        // and totalSize, the item count across all lists, drops to 0.
        OwnerListIterator remover = new OwnerListIterator(a);
        remover.next();
        remover.remove();
        remover.next();
        remover.remove();
        assertTrue(multi.asMap().isEmpty());
        assertEquals(0, multi.totalSize);
    }

    @Test
    public void pairSourceMergesProviderMaps() {
        LazyProvider p1 = () -> 1, p2 = () -> 2, p3 = () -> 3;
        // Each builder is sized for exactly the number of entries put into it.
        MapBuilder first = ProviderMap.builder(2);
        first.put("a", p1);
        first.put("b", p2);
        MapBuilder second = ProviderMap.builder(1);
        second.put("c", p3);
        // PairSource merges the two built maps into one that holds all three entries.
        assertEquals(Map.of("a", p1, "b", p2, "c", p3), new PairSource(first.build(), second.build()).get());
    }

    @Test
    public void filteredIteratorYieldsAcceptedOnly() {
        // Only even values pass the predicate; next on an exhausted iterator throws
        // NoSuchElementException.
        FilteredIterator even = new FilteredIterator(Arrays.asList(1, 2, 3, 4, 5).iterator(), v -> (int) v % 2 == 0);
        assertEquals(Arrays.asList(2, 4), listOf(even));
        assertThrows(NoSuchElementException.class, even::next);
        FilteredIterator[] reentered = new FilteredIterator[1];
        // This predicate calls hasNext on the iterator that is running it; the iterator detects
        // the re-entry and throws IllegalStateException instead of recursing.
        reentered[0] = new FilteredIterator(Arrays.asList(1).iterator(), v -> reentered[0].hasNext());
        assertThrows(IllegalStateException.class, reentered[0]::hasNext);
    }

    @Test
    public void singletonSetAndPresentOptional() {
        SingletonSet set = new SingletonSet("a");
        assertEquals(Collections.singleton("a"), set);
        // Following the Set contract, the hash is the sum of the element hashes, which for one
        // element is that element's hash.
        assertEquals("a".hashCode(), set.hashCode());
        assertEquals("[a]", set.toString());
        assertEquals(Arrays.asList("a"), set.asList());
        Iterator iterator = set.iterator();
        assertEquals("a", iterator.next());
        assertFalse(iterator.hasNext());
        // The set is read-only through its iterator.
        assertThrows(UnsupportedOperationException.class, iterator::remove);

        PresentOptional present = new PresentOptional("x");
        // transform wraps the function's result in a new PresentOptional and leaves present
        // unchanged; a null result throws NullPointerException.
        OptionalBase transformed = present.transform(value -> value + "y");
        assertEquals("xy", transformed.get());
        assertEquals(new PresentOptional("xy"), transformed);
        assertNotEquals(present, transformed);
        assertEquals(new PresentOptional("xy").hashCode(), transformed.hashCode());
        assertEquals("Optional.of(x)", present.toString());
        assertThrows(NullPointerException.class, () -> present.transform(value -> null));
    }

    @Test
    public void orderResultKeepsSignOnly() {
        // fromInt keeps only the sign of its argument, mapping any negative to LESS and any
        // positive to GREATER.
        assertSame(ComparisonBase.LESS, OrderResult.fromInt(-7));
        assertSame(ComparisonBase.EQUAL, OrderResult.fromInt(0));
        assertSame(ComparisonBase.GREATER, OrderResult.fromInt(42));
        ComparisonBase chain = ComparisonBase.EQUAL;
        assertEquals(1, chain.compareBooleans(true, false).result());
        // Integer.MIN_VALUE against 1 still gives -1, so the result cannot be an overflowing
        // subtraction.
        assertEquals(-1, chain.compareInts(Integer.MIN_VALUE, 1).result());
        assertEquals(0, chain.compareInts(3, 3).compareBooleans(true, true).equalResult().result());
        // The first unequal step decides the result: a before b gives -1, and the later boolean
        // step is ignored.
        assertEquals(-1, chain.compareWith("a", "b", Comparator.naturalOrder()).compareBooleans(true, false).result());
    }
}
