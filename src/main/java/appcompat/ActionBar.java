/*
 * Base for action bars: subclasses give a themed context and may override menu rebuilding and
 * teardown, which do nothing by default.
 */
package appcompat;

import android.content.Context;

/** The bar at the top of an activity: a window-decor bar or a toolbar installed in its place. */
public abstract class ActionBar {
    public abstract Context getThemedContext();

    /** Rebuilds the options menu on this bar; false when the bar leaves it to the window. */
    public boolean invalidateOptionsMenu() {
        return false;
    }

    public void onDestroy() {
    }
}
