/*
 * Builds the main screen in onCreate in a fixed order: the banner ad, then the toolbar swapped in
 * as the action bar through the AppCompat delegate, then an update-info request and registration
 * of installStateListener with the update manager's registry. The appUpdateManager field is the
 * state that onStop and onRestart reuse, and all three lock it before its registry. Menu items
 * share the app, rate it or open the store. Shop buttons go through btnclick to openBreakPage, and
 * back presses show a custom exit dialog instead of leaving.
 */
package com.ixsatix.thailand;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.MobileAds;
import com.ixsatix.onlineshoppingthailand.R;

import appcompat.ActionBar;
import appcompat.AppCompatActivity;
import appcompat.AppCompatDelegateImpl;
import appcompat.AdsBootstrap;
import appcompat.ToolbarActionBar;
import appcompat.WindowDecorActionBar;

import registry.InstallStateRegistry;

import tasks.AppUpdateInfoTask;

import helpers.DialogButtonListener;
import helpers.InstallStateListener;

import ads.AdRequest;
import ads.AdSize;
import ads.AdView;

import adsupport.AdConfigListener;

import common.ResultHolder;

import appupdate.AppUpdateManager;
import appupdate.AppUpdateService;
import appupdate.RequestUpdateInfoTask;

import tasks.TaskExecutors;

import checks.Preconditions;

/**
 * Main screen: a banner ad, a toolbar installed as the action bar, a Play update check, and one
 * button per shop. Each button opens its URL through Th_Breake. The install-state listener is
 * registered in onCreate, removed in onStop and registered again in onRestart.
 */
public class Th_MainActivity extends AppCompatActivity {

    /**
     * Created once in onCreate, and onStop and onRestart lock this same object as the outer lock.
     */
    public AppUpdateManager appUpdateManager;
    /**
     * One slot per shop button, 42 in all. btnclick fills every slot before reading one, so no
     * lookup sees an unset entry.
     */
    public String[] shopUrls = new String[42];

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below can return its views.
        setContentView(R.layout.activity_main);


        // The banner view is created in code and added to this container, so the layout only
        // supplies the LinearLayout.
        LinearLayout adContainerView = findViewById(R.id.thai_banner_main);
        // Starts Mobile Ads initialization with AdConfigListener(0) as its completion listener,
        // before the banner request is made.
        MobileAds.initialize(this, new AdConfigListener(0));
        AdView adView = new AdView(this);
        adContainerView.addView(adView);
        // The unit id and size are set after the view is attached but before loadAd, because the
        // ad request needs both.
        adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        adView.setAdSize(AdSize.BANNER);
        adView.loadAd(new AdRequest(new ResultHolder(10)));
        AdsBootstrap.start(this);

        // The toolbar may be null if the layout lacks it. The else branch below handles that case
        // by clearing the menu callback.
        Toolbar toolbar = findViewById(R.id.toolbar);
        // Install the toolbar as the support action bar
        AppCompatDelegateImpl d = (AppCompatDelegateImpl) getDelegate();
        // Runs only when the delegate's host is an Activity. Otherwise this whole block is
        // skipped, including invalidateOptionsMenu.
        if (d.mHost instanceof Activity) {
            // Forces creation of the window-decor bar so the check below can see whether the theme
            // already supplies one.
            d.initWindowDecorActionBar();
            ActionBar actionBar = d.mActionBar;
            if (actionBar instanceof WindowDecorActionBar) {
                // Fails fast, because a toolbar cannot replace an action bar that the window decor
                // already provides.
                throw new IllegalStateException("This Activity already has an action bar supplied by the window decor. Do not request Window.FEATURE_SUPPORT_ACTION_BAR and set windowActionBar to false in your theme to use a Toolbar instead.");
            }
            // The cached inflater and the old bar are discarded before the replacement is built,
            // so nothing keeps using the previous bar.
            d.mMenuInflater = null;
            if (actionBar != null) {
                actionBar.onDestroy();
            }
            d.mActionBar = null;
            if (toolbar != null) {
                Object host = d.mHost;
                // The toolbar bar takes the host's title and the delegate's window callback. That
                // callback is then pointed at the bar's menu callback so that menu events reach
                // the toolbar.
                ToolbarActionBar toolbarActionBar = new ToolbarActionBar(toolbar, host instanceof Activity ? ((Activity) host).getTitle() : d.mTitle, d.mAppCompatWindowCallback);
                d.mActionBar = toolbarActionBar;
                d.mAppCompatWindowCallback.mActionBarCallback = toolbarActionBar.mMenuCallback;
            } else {
                // With no toolbar, the delegate is left with no action bar and no menu callback.
                d.mAppCompatWindowCallback.mActionBarCallback = null;
            }
            // Rebuilds the options menu for the new bar, which runs onCreateOptionsMenu again.
            d.invalidateOptionsMenu();
        }

        // Request the update info and register the install state listener
        appUpdateManager = new AppUpdateManager(new AppUpdateService(this), this);
        // The service and the package name both come from the manager just built, so the request
        // is for this app's own package.
        AppUpdateService updateService = appUpdateManager.service;
        String packageName = appUpdateManager.context.getPackageName();
        AppUpdateInfoTask appUpdateInfoTask;
        // Without a service connection no request is sent, and the task from failedTask is used
        // instead.
        if (updateService.serviceConnection != null) {
            AppUpdateService.logger.log(Log.INFO, "requestUpdateInfo(%s)", new Object[]{packageName});
            // taskSource is passed to RequestUpdateInfoTask twice, and its result field is then
            // read back as the AppUpdateInfoTask. The cast throws if that field holds any other
            // type.
            ResultHolder taskSource = new ResultHolder(23);
            updateService.serviceConnection.execute(new RequestUpdateInfoTask(updateService, taskSource, packageName, taskSource));
            appUpdateInfoTask = (AppUpdateInfoTask) taskSource.result;
        } else {
            appUpdateInfoTask = AppUpdateService.failedTask();
        }
        // The success callback runs on the main-thread executor and receives this activity through
        // ResultHolder.
        appUpdateInfoTask.addOnSuccessListener(TaskExecutors.MAIN_THREAD, new ResultHolder(this));
        // Locks are taken manager first, then registry. onStop and onRestart use the same order,
        // and keeping them the same avoids a lock-order deadlock.
        synchronized (appUpdateManager) {
            InstallStateRegistry registry = appUpdateManager.registry;
            synchronized (registry) {
                registry.logger.log(Log.INFO, "registerListener", new Object[0]);
                // installStateListener is declared below, but as a field initializer it is set
                // before onCreate runs. This check guards against it having been set to null since
                // then.
                Preconditions.checkNotNull(installStateListener, "Registered Play Core listener should not be null.");
                registry.listeners.add(installStateListener);
                // updateRegistration runs after the add while both locks are still held.
                registry.updateRegistration();
            }
        }
    }

    /**
     * Built with this activity at construction. The same instance is added in onCreate and
     * onRestart and removed in onStop.
     */
    public InstallStateListener installStateListener = new InstallStateListener(this);


    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Inflates the menunav items into the menu before calling super, whose return value
        // decides whether the menu is shown.
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menunav, menu);
        return super.onCreateOptionsMenu(menu);

    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.phshare:
                Intent sendIntent = new Intent();
                // The shared text is a Play Store listing link built from this app's package name.
                // For example, package a.b gives ...details?id=a.b.
                String msg = "https://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Online Shopping Thailand");
                sendIntent.putExtra(Intent.EXTRA_TEXT, msg);
                startActivity(Intent.createChooser(sendIntent, "Share With"));
                break;
            case R.id.phrate:
                try {
                    // The market: URI opens the store app. If no app handles it, startActivity
                    // throws, and the https page of the same listing opens instead.
                    Intent marketIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName()));
                    startActivity(marketIntent);
                } catch (Exception exception) {
                    Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName()));
                    startActivity(webIntent);
                }
                break;
            case R.id.phprivacy:
                Intent privacyIntent = new Intent(this, Th_Privacy.class);
                startActivity(privacyIntent);
                // Returns true at once, so super.onOptionsItemSelected is not called for this
                // item.
                return true;
            case R.id.phupdate:
                try {
                    // Uses the same two-step store link as rating: the market URI first, then the
                    // https page.
                    Intent marketIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName()));
                    startActivity(marketIntent);
                } catch (Exception exception) {
                    Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName()));
                    startActivity(webIntent);
                }
                break;
            case R.id.phmoreapp:
                try {
                    Intent apps = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=Sample+Studio"));
                    startActivity(apps);
                } catch (Exception exception) {
                    Intent apps = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=Sample+Studio"));
                    startActivity(apps);
                }
                break;
            default:
                // Any other item id finishes this activity and then still reaches super below.
                finish();
        }
        // The share, rate, update and more-apps items fall through to here after their break.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onStop() {
        // Copied to a local so that the null check and the lock use one reference.
        AppUpdateManager manager = appUpdateManager;
        // Skips unregistering when onCreate never assigned the manager.
        if (manager != null) {
            synchronized (manager) {
                InstallStateRegistry registry = manager.registry;
                synchronized (registry) {
                    registry.logger.log(Log.INFO, "unregisterListener", new Object[0]);
                    Preconditions.checkNotNull(installStateListener, "Unregistered Play Core listener should not be null.");
                    // The listener is removed before super.onStop, under the same
                    // manager-then-registry order as onCreate.
                    registry.listeners.remove(installStateListener);
                    registry.updateRegistration();
                }
            }
        }
        super.onStop();
    }

    @Override
    public final void onRestart() {
        super.onRestart();
        // onStop removed the listener; it is registered again in the same lock order as onCreate.
        synchronized (appUpdateManager) {
            InstallStateRegistry registry = appUpdateManager.registry;
            synchronized (registry) {
                registry.logger.log(Log.INFO, "registerListener", new Object[0]);
                registry.listeners.add(installStateListener);
                registry.updateRegistration();
            }
        }
    }

    @Override
    public final void onBackPressed() {
        // super.onBackPressed is never called, so back never closes the screen directly; only the
        // dialog's buttons act.
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.custom_exit_dialog);
        TextView yesButton = dialog.findViewById(R.id.textViewYes);
        TextView noButton = dialog.findViewById(R.id.textViewNo);
        TextView rateButton = dialog.findViewById(R.id.textViewRate);
        // The yes, no and rate buttons each get this activity, the dialog and a distinct mode (1,
        // 0 and 2). What each mode does lives in DialogButtonListener.
        yesButton.setOnClickListener(new DialogButtonListener(this, dialog, 1));
        noButton.setOnClickListener(new DialogButtonListener(this, dialog, 0));
        rateButton.setOnClickListener(new DialogButtonListener(this, dialog, 2));
        dialog.show();
    }

    public final void openBreakPage(String url) {
        Intent intent = new Intent(getApplicationContext(), Th_Breake.class);
        // The URL travels under the extra key "data", and Th_Breake has to read it under that same
        // key.
        intent.putExtra("data", url);
        startActivity(intent);
        // Finishing removes this screen from the back stack, so getting back to it needs a new
        // instance.
        finish();
    }

    public void btnclick(View view) {
        // Stays empty only on the default path, which returns before navigating.
        String urlToOpen = "";
        // The table is refilled on every click. Its indexes follow the case order below, from 0 to
        // 41.
        shopUrls[0] = "https://shopee.co.th/";
        shopUrls[1] = "https://www.lazada.co.th/";
        shopUrls[2] = "https://th.aliexpress.com/";
        shopUrls[3] = "https://www.rakuten.com/";
        shopUrls[4] = "https://www.alibaba.com/";
        shopUrls[5] = "https://www.bershka.com/";
        shopUrls[6] = "https://portal.weloveshopping.com/";
        shopUrls[7] = "https://www.looksi.com/";
        shopUrls[8] = "https://www.jd.co.th/";
        shopUrls[9] = "https://www.true-shopping.com/";
        shopUrls[10] = "https://www.zara.com/th/en/";
        shopUrls[11] = "https://www.kaidee.com/";
        shopUrls[12] = "https://www.shopat24.com/";
        shopUrls[13] = "https://www.adidas.co.th/en";
        shopUrls[14] = "https://www.jib.co.th/";
        shopUrls[15] = "https://shop.mango.com/th-en/women";
        shopUrls[16] = "https://www.nextdirect.com/th/en";
        shopUrls[17] = "https://www.wemall.com/";
        shopUrls[18] = "https://www.kingpower.com/";
        shopUrls[19] = "https://www.powerbuy.co.th/th";
        shopUrls[20] = "https://www.central.co.th/en";
        shopUrls[21] = "https://www.bigc.co.th/";
        shopUrls[22] = "https://www.homepro.co.th/";
        shopUrls[23] = "https://www.watsons.co.th/";
        shopUrls[24] = "https://www.supersports.co.th/en";
        shopUrls[25] = "https://www.ikea.com/th/en/";
        shopUrls[26] = "https://www.uniqlo.com/th/th/";
        shopUrls[27] = "https://www.lamer.co.th/";
        shopUrls[28] = "https://www.kiehls.co.th/";
        shopUrls[29] = "https://www.pomelofashion.com/th/en/";
        shopUrls[30] = "https://www.harnn.com/";
        shopUrls[31] = "https://th.hm.com/";
        shopUrls[32] = "https://www.nike.com/th/";
        shopUrls[33] = "https://www.7eleven.co.th/";
        shopUrls[34] = "https://www.tops.co.th/en/";
        shopUrls[35] = "https://www.lotuss.com/th";
        shopUrls[36] = "https://www.foodpanda.co.th/";
        shopUrls[37] = "https://shopee.co.th/supermarket";
        shopUrls[38] = "https://sunshinemarket.co.th/";
        shopUrls[39] = "https://cpfreshmartshop.com/";
        shopUrls[40] = "https://radiancewholefoods.com/";
        shopUrls[41] = "https://www.dominospizza.co.th/";
        // Maps the clicked view's id to its index. For example, a view with id jdth selects
        // shopUrls[8], which is then passed to openBreakPage.
        switch (view.getId()) {


            case R.id.shopeeth:
                urlToOpen = shopUrls[0];
                break;
            case R.id.lazadath:
                urlToOpen = shopUrls[1];
                break;
            case R.id.aliexpressth:
                urlToOpen = shopUrls[2];
                break;
            case R.id.rakutenth:
                urlToOpen = shopUrls[3];
                break;
            case R.id.alibabath:
                urlToOpen = shopUrls[4];
                break;
            case R.id.bershkath:
                urlToOpen = shopUrls[5];
                break;
            case R.id.weloveshoppingth:
                urlToOpen = shopUrls[6];
                break;
            case R.id.looksith:
                urlToOpen = shopUrls[7];
                break;
            case R.id.jdth:
                urlToOpen = shopUrls[8];
                break;
            case R.id.trueshoppingth:
                urlToOpen = shopUrls[9];
                break;
            case R.id.zarath:
                urlToOpen = shopUrls[10];
                break;
            case R.id.kaideeth:
                urlToOpen = shopUrls[11];
                break;
            case R.id.shopattwentyfourth:
                urlToOpen = shopUrls[12];
                break;
            case R.id.adidasth:
                urlToOpen = shopUrls[13];
                break;
            case R.id.jibth:
                urlToOpen = shopUrls[14];
                break;
            case R.id.mangoth:
                urlToOpen = shopUrls[15];
                break;
            case R.id.nextth:
                urlToOpen = shopUrls[16];
                break;
            case R.id.wemallth:
                urlToOpen = shopUrls[17];
                break;
            case R.id.kingpowerth:
                urlToOpen = shopUrls[18];
                break;
            case R.id.powerbuyth:
                urlToOpen = shopUrls[19];
                break;
            case R.id.centralth:
                urlToOpen = shopUrls[20];
                break;
            case R.id.bigcth:
                urlToOpen = shopUrls[21];
                break;
            case R.id.homeproth:
                urlToOpen = shopUrls[22];
                break;
            case R.id.watsonsth:
                urlToOpen = shopUrls[23];
                break;
            case R.id.supersportf:
                urlToOpen = shopUrls[24];
                break;
            case R.id.ikeaf:
                urlToOpen = shopUrls[25];
                break;
            case R.id.uniqlof:
                urlToOpen = shopUrls[26];
                break;
            case R.id.lamerf:
                urlToOpen = shopUrls[27];
                break;
            case R.id.kiehlsf:
                urlToOpen = shopUrls[28];
                break;
            case R.id.pomelof:
                urlToOpen = shopUrls[29];
                break;
            case R.id.harmnf:
                urlToOpen = shopUrls[30];
                break;
            case R.id.hmf:
                urlToOpen = shopUrls[31];
                break;
            case R.id.nikef:
                urlToOpen = shopUrls[32];
                break;
            case R.id.seveneleveng:
                urlToOpen = shopUrls[33];
                break;
            case R.id.topsg:
                urlToOpen = shopUrls[34];
                break;
            case R.id.lotusg:
                urlToOpen = shopUrls[35];
                break;
            case R.id.foodpandag:
                urlToOpen = shopUrls[36];
                break;
            case R.id.shopeesupermartg:
                urlToOpen = shopUrls[37];
                break;
            case R.id.sunshineg:
                urlToOpen = shopUrls[38];
                break;
            case R.id.cpfreshmartg:
                urlToOpen = shopUrls[39];
                break;
            case R.id.radianceg:
                urlToOpen = shopUrls[40];
                break;
            case R.id.dominosg:
                urlToOpen = shopUrls[41];
                break;
            default:
                // Views without a listed id leave without opening anything.
                return;
        }
        // Reached only after a matching case has set urlToOpen.
        openBreakPage(urlToOpen);
    }


    public static final int DEFAULT_INDEX = 0;

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 100 is checked. Any result other than RESULT_OK for it, such as the
        // user backing out, shows a short Cancel toast, and every code then goes on to super.
        if (requestCode == 100) {
            if (resultCode != RESULT_OK) {
                Toast.makeText(this, "Cancel", Toast.LENGTH_SHORT).show();
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
