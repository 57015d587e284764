/*
 * Tasks are plain Objects; each Hub implementation decides how to run them.
 */
package hub;

/** Takes the tasks a client posts for its listeners. */
public interface Hub {
    void post(Object task);
}
