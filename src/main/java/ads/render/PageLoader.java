/*
 * A single setter that replaces the callback the loader reports its pages to.
 */
package ads.render;

/** Loads pages and reports them to the callback set last; null drops it. */
public interface PageLoader {
    void setCallback(Object callback);
}
