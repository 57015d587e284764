/*
 * Shows the privacy page in a WebView with a fixed mobile user agent, JavaScript, DOM storage, a
 * wide viewport and cache-first loading. Back presses walk the WebView's history first; at its
 * start they open the main activity again and finish this one.
 */
package com.ixsatix.thailand;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.airbnb.lottie.LottieAnimationView;
import com.ixsatix.onlineshoppingthailand.R;

import appcompat.AppCompatActivity;

import web.PrivacyWebViewClient;

public class Th_Privacy extends AppCompatActivity {
    public WebView privacyWebView;
    public LottieAnimationView loadingAnimation;

    @Override
    public final void onBackPressed() {
        // Stays inside the page history while there is any, so leaving takes one press per page
        // visited back from, plus one.
        if (privacyWebView.canGoBack()) {
            privacyWebView.goBack();
        } else {
            Intent intent = new Intent(Th_Privacy.this, Th_MainActivity.class);
            startActivity(intent);
            finish();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ph_privacy);

        loadingAnimation = findViewById(R.id.loading);
        privacyWebView = findViewById(R.id.phpprivacyweb);
        final String userAgent = "Mozilla/5.0 (Linux; Android 12) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/97.0.4692.87 Mobile Safari/537.36";
        privacyWebView.getSettings().setUserAgentString(userAgent);
        privacyWebView.setWebViewClient(new PrivacyWebViewClient(this, 2));
        WebSettings webSetting = privacyWebView.getSettings();
        webSetting.setJavaScriptEnabled(true);
        // Uses a cached copy whenever one exists, even an expired one, and goes to the network
        // only when none is cached.
        privacyWebView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        privacyWebView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        webSetting.setDomStorageEnabled(true);
        webSetting.setUseWideViewPort(true);
        webSetting.setSaveFormData(true);
        privacyWebView.loadUrl("https://apps-blog.example/2022/12/thailand-shopping-app.html");
    }
}
