/*
 * One untyped get method that returns a value and takes no arguments.
 */
package ads.render;

public interface Supplier {
    Object get();
}
