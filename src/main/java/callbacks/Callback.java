/*
 * A callback with no argument or result; each implementer decides what firing does.
 */
package callbacks;

public interface Callback {
    void fire();
}
