/*
 * A single mutable field that holds an untyped view group reference.
 */
package ads.render;

/** Holds the view group a container is made in; it may be replaced at any time. */
public final class ViewHolder {
    public Object viewGroup;
}
