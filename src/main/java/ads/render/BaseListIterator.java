/*
 * Walks one OwnerList's item list through a delegate iterator and detects when the owner swaps in
 * a different items object. Every call first compares list.items with the reference captured at
 * construction. Removal also lowers the container's totalSize and can drop the owner's key from
 * the container map.
 */
package ads.render;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.List;

/**
 * Iterator over an OwnerList's items. validate() throws ConcurrentModificationException once the
 * owner's items were replaced since the iterator started.
 */
public abstract class BaseListIterator implements Iterator {
    public final OwnerList list;
    public final Object startItems;
    public final Iterator delegate;

    public BaseListIterator(OwnerList list) {
        this(list, ((List) list.items).listIterator());
    }

    public BaseListIterator(OwnerList list, Iterator delegate) {
        this.list = list;
        // Captured by identity: validate compares references, so a replaced items object trips the
        // check even when its contents are equal.
        this.startItems = list.items;
        this.delegate = delegate;
    }

    public final void validate() {
        if (list.items != startItems) {
            throw new ConcurrentModificationException();
        }
    }

    @Override
    public final boolean hasNext() {
        validate();
        return delegate.hasNext();
    }

    @Override
    public final Object next() {
        validate();
        return delegate.next();
    }

    @Override
    public final void remove() {
        validate();
        delegate.remove();
        // Keeps the container-wide count in step with the single removal just made through the
        // delegate.
        list.container.totalSize--;
        // Undoes attach() once the last item is gone, so the container keeps no empty key.
        if (list.isEmpty()) {
            list.container.map.remove(list.key);
        }
    }
}
