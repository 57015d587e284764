/*
 * Relays a session's lifecycle to a de-duplicated list of StateListeners: start stores the state
 * and calls onStart, notifyAt passes that state and an amount to onTransfer, finish calls onFinish
 * then clears the state, and onCancelled calls onCancel. The remote flag set at construction is
 * passed to most callbacks.
 */
package ads.render;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;
import java.util.Objects;

public abstract class StateBroadcaster implements Source {
    public final boolean remote;
    public final ArrayList listenerList;
    /**
     * Grows only when addListener really appends, so it tracks the list's size and bounds every
     * loop.
     */
    public int listenerCount;
    public SessionState state;

    public StateBroadcaster(boolean remote) {
        this.remote = remote;
        this.listenerList = new ArrayList(1);
    }

    public final void notifyAt(int amount) {
        SessionState current = this.state;
        for (int i = 0; i < this.listenerCount; i++) {
            ((StateListener) this.listenerList.get(i)).onTransfer(current, this.remote, amount);
        }
    }

    @Override
    public Map listeners() {
        return Collections.emptyMap();
    }

    @Override
    public final void addListener(StateListener listener) {
        Objects.requireNonNull(listener);
        // contains uses equals, so a listener equal to one already held is not added again.
        if (!this.listenerList.contains(listener)) {
            this.listenerList.add(listener);
            this.listenerCount++;
        }
    }

    public final void finish() {
        SessionState current = this.state;
        for (int i = 0; i < this.listenerCount; i++) {
            ((StateListener) this.listenerList.get(i)).onFinish(current, this.remote);
        }
        this.state = null;
    }

    public final void onCancelled(SessionState session) {
        for (int i = 0; i < this.listenerCount; i++) {
            ((StateListener) this.listenerList.get(i)).onCancel();
        }
    }

    public final void start(SessionState session) {
        this.state = session;
        for (int i = 0; i < this.listenerCount; i++) {
            ((StateListener) this.listenerList.get(i)).onStart(this, session, this.remote);
        }
    }
}
