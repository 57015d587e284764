/*
 * A marker interface that declares no methods for implementors to provide.
 */
package ads.render;

public interface Node {
}
