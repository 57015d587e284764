/*
 * Accepts one untyped result through deliver and returns nothing.
 */
package ads.render;

public interface ResultSink {
    void deliver(Object result);
}
