/*
 * Base for objects that carry the executor their work is handed to, with each subclass deciding
 * what dispatch does.
 */
package ads.render;

import java.util.concurrent.Executor;

/**
 * Dispatches its work on its own executor (see DispatchTask).
 */
public abstract class DispatchOwner {
    public final Executor executor;

    public DispatchOwner(Executor executor) {
        this.executor = executor;
    }

    public abstract void dispatch();
}
