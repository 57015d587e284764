/*
 * Holds only the Delegate it was built from, as a public final field.
 */
package render;

/** The primitive made from an AES-GCM key: wraps the key it was made from. */
public final class DelegateWrapper {
    public final Delegate delegate;

    public DelegateWrapper(Delegate delegate) {
        this.delegate = delegate;
    }
}
