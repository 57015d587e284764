/*
 * An action bar backed by the activity's window decor; its themed context is the activity itself,
 * and it keeps the default menu behavior.
 */
package appcompat;

import android.app.Activity;
import android.content.Context;

/** The action bar that a theme asking for windowActionBar supplies through the window decor. */
public class WindowDecorActionBar extends ActionBar {
    public final Activity mActivity;

    public WindowDecorActionBar(Activity activity) {
        mActivity = activity;
    }

    @Override
    public Context getThemedContext() {
        return mActivity;
    }
}
