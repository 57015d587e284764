// Stand-in for an ad SDK wiring type (the SDK is not rebuilt here).
package ads.render;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.NoSuchElementException;

public class ReadOnlySetBuilder {
    private final LinkedHashSet elements;

    public ReadOnlySetBuilder(int size) {
        elements = new LinkedHashSet(size);
    }

    public void add(Object element) {
        elements.add(element);
    }

    public void addAll(Collection elements) {
        this.elements.addAll(elements);
    }

    public ReadOnlySet build() {
        Object[] items = elements.toArray();
        return new ReadOnlySet() {
            @Override
            public int copyTo(Object[] target, int offset) {
                System.arraycopy(items, 0, target, offset, items.length);
                return offset + items.length;
            }

            @Override
            public ReadOnlyList asList() {
                return new ReadOnlyList(items);
            }

            @Override
            public ReadOnlyIterator readOnlyIterator() {
                return new ReadOnlyIterator(0) {
                    private int index;

                    @Override
                    public boolean hasNext() {
                        return index < items.length;
                    }

                    @Override
                    public Object next() {
                        if (index >= items.length) {
                            throw new NoSuchElementException();
                        }
                        return items[index++];
                    }
                };
            }

            @Override
            public Iterator iterator() {
                return readOnlyIterator();
            }

            @Override
            public int size() {
                return items.length;
            }
        };
    }
}
