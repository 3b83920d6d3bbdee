// Stand-in for the Google Mobile Ads SDK's InterstitialAdLoadCallback (minified name b).
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.l;

/**
 * The loaded ad arrives as Object here, not as an InterstitialAd.
 */
public abstract class b
{
    // failed to load
    public abstract void b(l loadAdError);

    // loaded: the interstitial ad
    public abstract void c(Object ad);
}
