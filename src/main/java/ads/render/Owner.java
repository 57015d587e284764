/*
 * Exposes one accessor, callback, which returns this object's callbacks.Callback.
 */
package ads.render;

/** Owns a callback; null when it has none. */
public interface Owner {
    callbacks.Callback callback();
}
