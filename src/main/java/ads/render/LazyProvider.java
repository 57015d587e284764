/*
 * A single get method that returns an untyped value each time it is called.
 */
package ads.render;

/** Yields a value when asked; the graphs hold one per binding. */
public interface LazyProvider {
    Object get();
}
