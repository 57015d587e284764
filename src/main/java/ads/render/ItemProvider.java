/*
 * Exposes one lifecycle call, stop, which takes no arguments and returns nothing.
 */
package ads.render;

/** Provides a client's items; stop ends the providing. */
public interface ItemProvider {
    void stop();
}
