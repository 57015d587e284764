/*
 * A predicate over untyped values, answered by accept.
 */
package ads.render;

public interface ValueFilter {
    boolean accept(Object value);
}
