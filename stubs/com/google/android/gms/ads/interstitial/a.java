// Stand-in for the Google Mobile Ads SDK's InterstitialAd (minified name a): an ad service, not rebuilt.
// A load succeeds when the device is online and fails offline; showing draws nothing and reports the ad
// shown, then dismissed. An ad shows once.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.android.gms.ads.e;
import com.google.android.gms.ads.k;
import com.google.android.gms.ads.l;

public class a
{
    public k callback;
    public boolean shown;

    public static void b(Context context, String adUnitId, e request, b loadCallback)
    {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager.getActiveNetworkInfo();
        // Result depends only on connectivity and comes before returning; the SDK fetches
        // asynchronously.
        if (network == null || !network.isConnected())
        {
            loadCallback.b(new l("No network for ad unit " + adUnitId));
        }
        else
        {
            loadCallback.c(new a());
        }
    }

    // keeps the full-screen callback
    public void c(k callback)
    {
        this.callback = callback;
    }

    // shows the ad over the activity
    public void e(Activity activity)
    {
        if (shown)
        {
            callback.c(new com.google.android.gms.ads.a("The ad has already been shown"));
            return;
        }
        shown = true;
        // Dismissed at once; the SDK waits until the user closes it.
        callback.d();
        callback.b();
    }
}
