/*
 * Keeps one ValueSlot per source element, starting as nulls: setAt wraps a value at its index,
 * refreshSnapshot unwraps every slot into a read-only list and publishes it, and clearAt drops
 * both inputs and items, after which both calls do nothing.
 */
package ads.render;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ListState extends AggregateTask {
    public List items;

    public ListState(ItemSource source) {
        super(source, true, true);
        List initial;
        if (source.isEmpty()) {
            initial = Collections.emptyList();
        } else {
            int size = source.size();
            shared.Common.checkNonNegative(size, "initialArraySize");
            initial = new ArrayList(size);
        }
        // ArrayList(size) only reserves room, so the nulls are needed for set(index) to accept
        // each index from 0 to size-1.
        for (int i = 0; i < source.size(); i++) {
            initial.add(null);
        }
        this.items = initial;
        init();
    }

    @Override
    public final void refreshSnapshot() {
        List current = this.items;
        if (current != null) {
            int size = current.size();
            shared.Common.checkNonNegative(size, "initialArraySize");
            ArrayList snapshot = new ArrayList(size);
            for (ValueSlot slot : (List<ValueSlot>) current) {
                // An unset slot and a slot holding null both publish null.
                snapshot.add(slot != null ? slot.value : null);
            }
            publish(Collections.unmodifiableList(snapshot));
        }
    }

    @Override
    public final void clearAt(int index) {
        this.inputs = null;
        this.items = null;
    }

    @Override
    public final void setAt(int index, Object value) {
        List current = this.items;
        if (current != null) {
            current.set(index, new ValueSlot(value));
        }
    }
}
