/*
 * A single-screen activity around one WebView. onCreate configures the view and loads the URL from
 * the launching intent, and onBackPressed walks the same view's history, so shopWebView must be
 * set before any back press.
 */
package com.ixsatix.thailand;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.ixsatix.onlineshoppingthailand.R;

import appcompat.AppCompatActivity;

import web.PrivacyWebViewClient;

/**
 * Shows the shop URL given in the "data" extra in a WebView. Back walks the page history before
 * leaving for a new main screen.
 */
public class Th_Breake extends AppCompatActivity {
    public WebView shopWebView;

    @Override
    public final void onBackPressed() {
        if (shopWebView.canGoBack()) {
            shopWebView.goBack();
        } else {
            // With no history left, a fresh main activity is started and this one finished instead
            // of returning to whatever lay below it.
            startActivity(new Intent(Th_Breake.this, Th_MainActivity.class));
            finish();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_th_breake);
        shopWebView = findViewById(R.id.thbreakeweb);
        // A fixed mobile browser user agent replaces the WebView default.
        shopWebView.getSettings().setUserAgentString("Mozilla/5.0 (Linux; Android 12) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/97.0.4692.87 Mobile Safari/537.36");
        // Kind 1 only keeps navigation in this view; hiding a loading animation belongs to kind 2.
        shopWebView.setWebViewClient(new PrivacyWebViewClient(this, 1));
        WebSettings webSetting = shopWebView.getSettings();
        webSetting.setJavaScriptEnabled(true);
        // Cached copies are used even when stale; the network is used only on a cache miss.
        webSetting.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        shopWebView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        webSetting.setDomStorageEnabled(true);
        webSetting.setUseWideViewPort(true);
        webSetting.setSaveFormData(true);
        shopWebView.loadUrl(getIntent().getStringExtra("data"));
    }
}
