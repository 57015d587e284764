/*
 * Adds a fixed name to an AbstractDelegate constructed with the given kind.
 */
package ads.render;

/** The delegate ofClass picks: named after the class, kind 0 on Android and 1 on any other VM. */
public final class NamedDelegate extends AbstractDelegate {
    public final String name;

    public NamedDelegate(String name, int kind) {
        super(kind);
        this.name = name;
    }
}
