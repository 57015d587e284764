/*
 * Robolectric tests for the app's screens. They cover the splash (an app-open ad online, a timed
 * wait offline), the main activity (toolbar, banner, shop buttons, menu actions and the exit
 * dialog), the WebView shop page with its back history, and the privacy page. Timed behaviour is
 * driven by advancing the main looper with idle, and each check reads the next started activity or
 * the finishing state from Robolectric shadows.
 */
package com.ixsatix.thailand;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.MobileAds;
import com.ixsatix.onlineshoppingthailand.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import java.time.Duration;

import ads.AdSize;
import ads.AdView;
import appcompat.AppCompatDelegateImpl;
import appcompat.ToolbarActionBar;
import web.PrivacyWebViewClient;

@RunWith(RobolectricTestRunner.class)
public class AppScreensTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Runs the main activity through create, start, resume and visible, so its views and menu are
     * built.
     */
    private Th_MainActivity main() {
        return Robolectric.buildActivity(Th_MainActivity.class).setup().get();
    }

    /**
     * Advances the main looper's clock by the given time, running every task that falls due.
     */
    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void splashLoadsTheAppOpenAdAndShowsItBeforeTheMainScreen() {
        Th_Splash splash = Robolectric.buildActivity(Th_Splash.class).setup().get();
        // By default the network is connected, so the splash shows its progress bar, initialises
        // MobileAds and loads an app-open ad with the unit id from resources.
        assertEquals(View.VISIBLE, splash.progressBar.getVisibility());
        assertNotNull(MobileAds.initializedWith);
        assertEquals(app.getString(R.string.th_appopen_id), splash.appOpenAd.ad.adUnitId);
        ads.AppOpenAd ad = splash.appOpenAd.ad;
        // Nothing starts at 3000 ms. At 3400 ms the ad has been shown on the splash and the main
        // screen started.
        idle(3000);
        assertNull(shadowOf(splash).getNextStartedActivity());
        idle(400);
        assertSame(splash, ad.shownOn);
        assertEquals(Th_MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
        ActivityController<Th_Splash> closed = Robolectric.buildActivity(Th_Splash.class).setup();
        // A splash destroyed before the delay passes never starts the main screen.
        closed.pause().stop().destroy();
        idle(3400);
        assertNull(shadowOf(closed.get()).getNextStartedActivity());
    }

    @Test
    public void splashOfflineGoesToTheMainScreenAfterThreeSeconds() {
        // A null active network makes the splash treat the device as offline: no ad is created and
        // only the timer runs.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        Th_Splash splash = Robolectric.buildActivity(Th_Splash.class).setup().get();
        assertNull(splash.appOpenAd);
        // At 2900 ms the splash is still up; 100 ms later, at 3000 ms, it hands off to the main
        // screen and finishes.
        idle(2900);
        assertFalse(splash.isFinishing());
        idle(100);
        assertEquals(Th_MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
        ActivityController<Th_Splash> closed = Robolectric.buildActivity(Th_Splash.class).setup();
        closed.pause().stop().destroy();
        idle(3000);
        assertNull(shadowOf(closed.get()).getNextStartedActivity());
    }

    @Test
    public void mainScreenInstallsTheToolbarAndLoadsTheBanner() {
        Th_MainActivity activity = main();
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        AppCompatDelegateImpl delegate = activity.getDelegate();
        // The toolbar is installed as the action bar, and its menu callback is the same object the
        // window callback uses.
        assertTrue(delegate.mActionBar instanceof ToolbarActionBar);
        assertSame(((ToolbarActionBar) delegate.mActionBar).mMenuCallback, delegate.mAppCompatWindowCallback.mActionBarCallback);
        assertEquals("Online Shopping Thailand", toolbar.getTitle().toString());
        assertEquals(5, toolbar.getMenu().size());
        LinearLayout banner = activity.findViewById(R.id.thai_banner_main);
        AdView adView = (AdView) banner.getChildAt(0);
        assertEquals("ca-app-pub-0000000000000000/0000000000", adView.adUnitId);
        assertSame(AdSize.BANNER, adView.adSize);
        // The banner's AdView sits first in its container with the standard banner size and
        // request kind 10.
        assertEquals(10, adView.request.builder.kind);
        assertSame(app, MobileAds.initializedWith);
        ActivityController<Th_MainActivity> decorBar = Robolectric.buildActivity(Th_MainActivity.class);
        // With this theme the window already has a decor action bar, and AppCompat then refuses
        // the toolbar, so create throws.
        decorBar.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light);
        assertThrows(IllegalStateException.class, decorBar::create);
    }

    @Test
    public void shopButtonsOpenTheirUrlAndOtherViewsDoNothing() {
        Th_MainActivity activity = main();
        // A view that is not a shop button starts nothing and does not finish the activity.
        activity.btnclick(new View(activity));
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());
        ViewGroup buttons = (ViewGroup) activity.findViewById(R.id.shopeeth).getParent();
        assertEquals(42, buttons.getChildCount());
        // All 42 buttons share one parent, and the child at position i opens Th_Breake with
        // shopUrls[i] in the "data" extra, so the layout order must match the array.
        for (int i = 0; i < 42; i++) {
            buttons.getChildAt(i).performClick();
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(Th_Breake.class.getName(), intent.getComponent().getClassName());
            assertEquals(activity.shopUrls[i], intent.getStringExtra("data"));
        }
        assertEquals("https://www.dominospizza.co.th/", activity.shopUrls[41]);
        // The activity finishes after starting a shop page.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void shopPageShowsTheUrlAndBackWalksItsHistoryThenLeaves() {
        Intent intent = new Intent(app, Th_Breake.class).putExtra("data", "https://shopee.co.th/");
        Th_Breake page = Robolectric.buildActivity(Th_Breake.class, intent).setup().get();
        ShadowWebView web = shadowOf(page.shopWebView);
        assertEquals("https://shopee.co.th/", web.getLastLoadedUrl());
        // The page uses a PrivacyWebViewClient of kind 1 with JavaScript enabled.
        assertEquals(1, ((PrivacyWebViewClient) page.shopWebView.getWebViewClient()).kind);
        assertTrue(page.shopWebView.getSettings().getJavaScriptEnabled());
        web.pushEntryToHistory("https://shopee.co.th/");
        web.pushEntryToHistory("https://shopee.co.th/cart");
        // With two history entries the first back steps back inside the WebView; the second, with
        // no history left, starts the main screen and finishes.
        page.onBackPressed();
        assertFalse(page.isFinishing());
        page.onBackPressed();
        assertEquals(Th_MainActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        assertTrue(page.isFinishing());
    }

    @Test
    public void menuItemsShareRateOpenPrivacyAndFinishOnOthers() {
        Th_MainActivity activity = main();
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        toolbar.getMenu().performIdentifierAction(R.id.phshare, 0);
        // Share goes through a chooser whose wrapped intent sends the store link as plain text.
        Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals("https://play.google.com/store/apps/details?id=" + app.getPackageName(), send.getStringExtra(Intent.EXTRA_TEXT));
        toolbar.getMenu().performIdentifierAction(R.id.phupdate, 0);
        assertEquals("market", shadowOf(activity).getNextStartedActivity().getData().getScheme());
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + app.getPackageName())), browser);
        // Only the web store link has a resolver, and checkActivities(true) makes an unresolved
        // start throw, so rate must end up starting the web URL.
        shadowOf(app).checkActivities(true);
        toolbar.getMenu().performIdentifierAction(R.id.phrate, 0);
        assertEquals("https://play.google.com/store/apps/details?id=" + app.getPackageName(), shadowOf(activity).getNextStartedActivity().getDataString());
        shadowOf(app).checkActivities(false);
        toolbar.getMenu().performIdentifierAction(R.id.phmoreapp, 0);
        assertEquals("play.google.com", shadowOf(activity).getNextStartedActivity().getData().getHost());
        toolbar.getMenu().performIdentifierAction(R.id.phprivacy, 0);
        assertEquals(Th_Privacy.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertFalse(activity.isFinishing());
        // A menu id with no case of its own finishes the activity.
        toolbar.getMenu().add(0, 12345, 0, "other");
        toolbar.getMenu().performIdentifierAction(12345, 0);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backShowsTheExitDialogWhoseButtonsDismissLeaveAndRate() {
        Th_MainActivity activity = main();
        activity.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // No dismisses the exit dialog and keeps the activity.
        dialog.findViewById(R.id.textViewNo).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        // Rate opens the market link for this package, and Yes finishes the activity.
        ShadowDialog.getLatestDialog().findViewById(R.id.textViewRate).performClick();
        assertEquals("market://details?id=" + app.getPackageName(), shadowOf(activity).getNextStartedActivity().getDataString());
        ShadowDialog.getLatestDialog().findViewById(R.id.textViewYes).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void privacyShowsLoadingUntilThePageFinishesAndBackLeaves() {
        Th_Privacy privacy = Robolectric.buildActivity(Th_Privacy.class).setup().get();
        assertEquals("https://apps-blog.example/2022/12/thailand-shopping-app.html", shadowOf(privacy.privacyWebView).getLastLoadedUrl());
        // The privacy page loads from cache when it can, and the loading animation stays visible
        // until onPageFinished hides it.
        assertEquals(WebSettings.LOAD_CACHE_ELSE_NETWORK, privacy.privacyWebView.getSettings().getCacheMode());
        assertEquals(View.VISIBLE, privacy.loadingAnimation.getVisibility());
        shadowOf(privacy.privacyWebView).getWebViewClient().onPageFinished(privacy.privacyWebView, "https://apps-blog.example/");
        assertEquals(View.GONE, privacy.loadingAnimation.getVisibility());
        privacy.onBackPressed();
        assertEquals(Th_MainActivity.class.getName(), shadowOf(privacy).getNextStartedActivity().getComponent().getClassName());
        assertTrue(privacy.isFinishing());
    }
}
