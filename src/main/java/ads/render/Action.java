/*
 * Names one piece of work that perform runs, taking no arguments and returning nothing.
 */
package ads.render;

public interface Action {
    void perform();
}
