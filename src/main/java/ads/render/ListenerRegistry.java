/*
 * Static helpers that attach scroll-change and global-layout listeners to the tree observer of a
 * given view.
 */
package ads.render;

import android.view.View;
import android.view.ViewTreeObserver;

/** Registers view observers on a view's tree observer. */
public final class ListenerRegistry {
    public static void registerObserver(View view, ViewTreeObserver.OnScrollChangedListener listener) {
        view.getViewTreeObserver().addOnScrollChangedListener(listener);
    }

    /**
     * Only adds the listener; nothing here ever removes it again.
     */
    public static void registerViewObserver(View view, ViewTreeObserver.OnGlobalLayoutListener listener) {
        view.getViewTreeObserver().addOnGlobalLayoutListener(listener);
    }
}
