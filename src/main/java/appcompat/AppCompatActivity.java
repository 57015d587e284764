/*
 * Creates its delegate lazily on first use and routes getMenuInflater through it.
 */
package appcompat;

import android.app.Activity;
import android.view.MenuInflater;

/** Base of the app's screens: an Activity with a delegate that keeps its action bar. */
public class AppCompatActivity extends Activity {
    public AppCompatDelegateImpl mDelegate;

    public AppCompatDelegateImpl getDelegate() {
        if (mDelegate == null) {
            // Created on the first call only; the delegate's constructor wraps the window's
            // current callback, so later calls reuse that same wrapper.
            mDelegate = new AppCompatDelegateImpl(this);
        }
        return mDelegate;
    }

    @Override
    public MenuInflater getMenuInflater() {
        return getDelegate().getMenuInflater();
    }
}
