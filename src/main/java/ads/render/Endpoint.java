/*
 * An immutable holder of one address string, fixed at construction.
 */
package ads.render;

/** Where a session's requests go; read for its address on each dispatch. */
public final class Endpoint {
    public final String address;

    public Endpoint(String address) {
        this.address = address;
    }
}
