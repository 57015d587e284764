/*
 * Providers implements it, caching whatever its source returns, null included.
 */
package connect;

/** Yields a value that is only made on the first call. */
public interface LazyProvider {
    Object get();
}
