/*
 * Handles each navigation by loading the URL into the requesting view and returning true, which
 * tells WebView the load is already taken care of.
 */
package com.quavidex.mathsolutionssc.support;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Keeps the pages a user opens inside the WebView.
 */
public class CustomWebViewClient extends WebViewClient
{
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url)
    {
        view.loadUrl(url);
        return true;
    }
}
