/*
 * Opens a full-screen WebView that is built in code rather than taken from a layout. It turns on
 * JavaScript and loads the URL in the intent's "link" extra; the webView field is public and
 * MenuTest reads it.
 */
package com.quavidex.mathsolutionssc.activity;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.g;

import com.quavidex.mathsolutionssc.support.CustomWebViewClient;

/**
 * Shows the page named by the "link" extra.
 */
public class WebAd extends g
{
    public WebView webView;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        webView = new WebView(this);
        setContentView(webView);
        webView.getSettings().setJavaScriptEnabled(true);
        // Installed before loadUrl, so links the page later follows load in this same view through
        // CustomWebViewClient.
        webView.setWebViewClient(new CustomWebViewClient());
        webView.loadUrl(getIntent().getStringExtra("link"));
    }
}
