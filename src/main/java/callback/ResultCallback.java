/*
 * Implementers get the result as an Object and must cast it themselves.
 */
package callback;

/** Hears one result. */
public interface ResultCallback {
    void onResult(Object result);
}
