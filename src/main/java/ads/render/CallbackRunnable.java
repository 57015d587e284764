/*
 * Runs one of two callbacks chosen by the kind given at construction: kind 0 wakes a Waiter, and
 * any other kind fires its Owner's callback.
 */
package ads.render;

public final class CallbackRunnable implements Action {
    public final int kind;
    public final Object target;

    @Override
    public final void perform() {
        switch (this.kind) {
            case 0:
                Waiter waiter = (Waiter) this.target;
                // Both changes happen under the waiter's lock, so code synchronized on the same
                // waiter sees both or neither.
                synchronized (waiter) {
                    waiter.waiting = false;
                    waiter.scheduleAt(0L);
                }
                break;
            default:
                Owner owner = (Owner) this.target;
                // A null owner or a null callback ends the action quietly.
                if (owner != null) {
                    callbacks.Callback handler = owner.callback();
                    if (handler != null) {
                        handler.fire();
                    }
                }
                break;
        }
    }

    public CallbackRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
