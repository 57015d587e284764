/*
 * Connects an activity to its action bar and menus. The constructor wraps the window's existing
 * callback in an AppCompatWindowCallback and installs the wrapper, so panel requests pass through
 * it. initWindowDecorActionBar creates a bar when the theme asks for one. getMenuInflater caches
 * an inflater built from the bar's themed context or from the activity. invalidateOptionsMenu lets
 * the bar rebuild the menu first and falls back to the window otherwise.
 */
package appcompat;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.view.MenuInflater;
import android.view.View;
import android.view.Window;

import androidx.appcompat.view.WindowCallbackWrapper;

/** Holds an activity's action bar, its menu inflater and the window callback that routes menus. */
public class AppCompatDelegateImpl {
    public final Object mHost;
    public final Context mContext;
    public ActionBar mActionBar;
    public MenuInflater mMenuInflater;
    public CharSequence mTitle;
    public final AppCompatWindowCallback mAppCompatWindowCallback;

    public AppCompatDelegateImpl(Activity activity) {
        mHost = activity;
        mContext = activity;
        Window window = activity.getWindow();
        // Captures the callback present right now and forwards to it; a later setCallback on the
        // window would replace this wrapper.
        mAppCompatWindowCallback = new AppCompatWindowCallback(window.getCallback());
        window.setCallback(mAppCompatWindowCallback);
    }

    /** Creates the window-decor bar when the theme asks for one and no bar exists yet. */
    public void initWindowDecorActionBar() {
        if (mActionBar != null || !(mHost instanceof Activity)) {
            return;
        }
        // Reads the windowActionBar theme attribute, which defaults to false when the theme lacks
        // it; the array is recycled right after the read.
        TypedArray a = mContext.obtainStyledAttributes(androidx.appcompat.R.styleable.AppCompatTheme);
        boolean decorBar = a.getBoolean(androidx.appcompat.R.styleable.AppCompatTheme_windowActionBar, false);
        a.recycle();
        if (decorBar) {
            mActionBar = new WindowDecorActionBar((Activity) mHost);
        }
    }

    public MenuInflater getMenuInflater() {
        if (mMenuInflater == null) {
            // Cached on the first call, so a bar set afterwards does not change the context this
            // inflater uses.
            mMenuInflater = new MenuInflater(mActionBar != null ? mActionBar.getThemedContext() : mContext);
        }
        return mMenuInflater;
    }

    public void invalidateOptionsMenu() {
        // The window rebuilds its panel when there is no bar or the bar returns false; a
        // ToolbarActionBar always returns true, so it handles rebuilding on its own.
        if ((mActionBar == null || !mActionBar.invalidateOptionsMenu()) && mHost instanceof Activity) {
            ((Activity) mHost).getWindow().invalidatePanelMenu(Window.FEATURE_OPTIONS_PANEL);
        }
    }

    /** What the action bar gives the window callback for its menu panel. */
    public interface ActionBarMenuCallback {
        View onCreatePanelView(int featureId);
    }

    /** Wraps the activity's window callback; panel requests go to the action bar's callback first. */
    public static class AppCompatWindowCallback extends WindowCallbackWrapper {
        public ActionBarMenuCallback mActionBarCallback;

        public AppCompatWindowCallback(Window.Callback wrapped) {
            super(wrapped);
        }

        @Override
        public View onCreatePanelView(int featureId) {
            View view = mActionBarCallback != null ? mActionBarCallback.onCreatePanelView(featureId) : null;
            // A null from the bar's callback, or no bar callback at all, falls back to the wrapped
            // window callback.
            return view != null ? view : super.onCreatePanelView(featureId);
        }
    }
}
