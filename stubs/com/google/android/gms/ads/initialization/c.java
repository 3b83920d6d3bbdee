// Stand-in for the Google Mobile Ads SDK's OnInitializationCompleteListener (minified name c).
package com.google.android.gms.ads.initialization;

public interface c
{
    void a(b initializationStatus);
}
