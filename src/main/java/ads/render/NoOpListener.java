/*
 * Listener whose signal and update callbacks both do nothing.
 */
package ads.render;

public final class NoOpListener implements Listener {
    @Override
    public final void onSignal(Signal signal) {
    }

    @Override
    public final void onUpdate(Update update) {
    }
}
