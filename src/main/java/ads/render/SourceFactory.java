/*
 * One untyped get method that produces a value on each call.
 */
package ads.render;

public interface SourceFactory {
    Object get();
}
