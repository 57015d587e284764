/*
 * Th_Breake installs it with kind 1, where only the default in-app navigation applies.
 */
package web;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ixsatix.thailand.Th_Privacy;

/** Keeps pages in the app's WebView; kind 2 (the privacy page) hides its loading animation when a page finishes. */
public final class PrivacyWebViewClient extends WebViewClient {
    public final Activity activity;
    public final int kind;

    public PrivacyWebViewClient(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // Kind 2 requires the activity to be a Th_Privacy, or the cast throws; the animation is
        // hidden after every finished page.
        if (kind == 2) {
            ((Th_Privacy) activity).loadingAnimation.setVisibility(View.GONE);
        }
    }
}
