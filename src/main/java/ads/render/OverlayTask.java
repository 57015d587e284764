/*
 * A Runnable that holds an overlay service and a kind; running it unbinds the service through the
 * service's own context.
 */
package ads.render;

/** Work run on an overlay service's handler; kind 0 unbinds the service. */
public final class OverlayTask implements Runnable {
    public final OverlayService service;
    public final int kind;

    public OverlayTask(OverlayService service, int kind) {
        this.service = service;
        this.kind = kind;
    }

    @Override
    public final void run() {
        service.unbind();
    }
}
