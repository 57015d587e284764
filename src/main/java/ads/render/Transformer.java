/*
 * Single-method function that maps one object to another.
 */
package ads.render;

public interface Transformer {
    Object apply(Object input);
}
