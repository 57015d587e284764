/*
 * A ListIterator over an OwnerList's items that calls validate before each operation it passes to
 * the delegate. On add it also keeps the owner's container size count in step.
 */
package ads.render;

import java.util.List;
import java.util.ListIterator;

public final class OwnerListIterator extends BaseListIterator implements ListIterator {
    public final OwnerList owner;

    public OwnerListIterator(OwnerList ownerList) {
        super(ownerList);
        this.owner = ownerList;
    }

    public OwnerListIterator(OwnerList ownerList, int index) {
        // Starts the delegate at index, so the first call to next returns the item at that
        // position.
        super(ownerList, ((List) ownerList.items).listIterator(index));
        this.owner = ownerList;
    }

    @Override
    public final boolean hasPrevious() {
        validate();
        return ((ListIterator) delegate).hasPrevious();
    }

    @Override
    public final int nextIndex() {
        validate();
        return ((ListIterator) delegate).nextIndex();
    }

    @Override
    public final Object previous() {
        validate();
        return ((ListIterator) delegate).previous();
    }

    @Override
    public final int previousIndex() {
        validate();
        return ((ListIterator) delegate).previousIndex();
    }

    @Override
    public final void set(Object obj) {
        validate();
        ((ListIterator) delegate).set(obj);
    }

    @Override
    public final void add(Object obj) {
        // Emptiness is read before the insert, so attach runs only when this add puts the first
        // item into a list that was empty.
        boolean isEmpty = owner.isEmpty();
        validate();
        ((ListIterator) delegate).add(obj);
        OwnerList ownerList = owner;
        ownerList.container.totalSize++;
        if (isEmpty) {
            ownerList.attach();
        }
    }
}
