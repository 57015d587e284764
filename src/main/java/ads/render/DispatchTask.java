/*
 * Runs in two steps by mode: mode 0 reposts a mode-1 copy onto the owner's executor, and any other
 * mode calls the owner's dispatch directly.
 */
package ads.render;

public final class DispatchTask implements Runnable {
    public final int mode;
    public final DispatchOwner owner;

    public DispatchTask(DispatchOwner owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                this.owner.executor.execute(new DispatchTask(this.owner, 1));
                return;
            default:
                this.owner.dispatch();
        }
    }
}
