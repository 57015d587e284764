/*
 * Makes a Toolbar act as the action bar. It sets the title, sends toolbar menu clicks to the
 * window callback as options-panel selections, and rebuilds the toolbar's menu through that
 * callback's create and prepare steps.
 */
package appcompat;

import android.content.Context;
import android.view.Menu;
import android.view.View;
import android.view.Window;

import androidx.appcompat.widget.Toolbar;

/** A Toolbar standing in as the action bar: it shows the title and holds the options menu. */
public class ToolbarActionBar extends ActionBar {
    public final Toolbar mToolbar;
    public final AppCompatDelegateImpl.AppCompatWindowCallback mWindowCallback;
    /** Keeps the window from opening its own options panel: the toolbar shows the menu. */
    public final AppCompatDelegateImpl.ActionBarMenuCallback mMenuCallback = new AppCompatDelegateImpl.ActionBarMenuCallback() {
        @Override
        public View onCreatePanelView(int featureId) {
            // When used as the action-bar callback, a non-null placeholder for the options panel
            // makes the wrapper return it instead of asking the wrapped callback; other features
            // get null and fall through.
            return featureId == Window.FEATURE_OPTIONS_PANEL ? new View(mToolbar.getContext()) : null;
        }
    };

    public ToolbarActionBar(Toolbar toolbar, CharSequence title, AppCompatDelegateImpl.AppCompatWindowCallback windowCallback) {
        mToolbar = toolbar;
        mWindowCallback = windowCallback;
        toolbar.setTitle(title);
        toolbar.setOnMenuItemClickListener(item -> windowCallback.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, item));
    }

    @Override
    public Context getThemedContext() {
        return mToolbar.getContext();
    }

    @Override
    public boolean invalidateOptionsMenu() {
        Menu menu = mToolbar.getMenu();
        menu.clear();
        // Short-circuits, so prepare is skipped when create returns false, and a false from either
        // step leaves the menu empty.
        if (!mWindowCallback.onCreatePanelMenu(Window.FEATURE_OPTIONS_PANEL, menu)
                || !mWindowCallback.onPreparePanel(Window.FEATURE_OPTIONS_PANEL, null, menu)) {
            menu.clear();
        }
        // Always true, so the delegate never also invalidates the window's own options panel.
        return true;
    }

    @Override
    public void onDestroy() {
        // Removes the click listener, so the toolbar stops calling into the window callback after
        // teardown.
        mToolbar.setOnMenuItemClickListener(null);
    }
}
