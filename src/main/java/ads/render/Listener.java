/*
 * Receives two kinds of callback: a Signal through onSignal and an Update through onUpdate.
 */
package ads.render;

public interface Listener {
    void onSignal(Signal signal);

    void onUpdate(Update update);
}
