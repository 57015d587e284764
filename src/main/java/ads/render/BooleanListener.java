/*
 * Callback that receives a boolean value each time that value changes.
 */
package ads.render;

public interface BooleanListener {
    void onChanged(boolean value);
}
