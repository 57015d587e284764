/*
 * The source that Providers.lazy wraps and asks at most once.
 */
package connect;

/** Yields an instance when asked. */
public interface InstanceProvider {
    Object get();
}
