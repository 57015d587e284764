/*
 * Takes session data, an untyped extra value and an address, and returns an untyped result.
 */
package ads.render;

/** Resolves a session's data against an address into a result. */
public interface Resolver {
    Object resolve(SessionData data, Object extra, String address);
}
