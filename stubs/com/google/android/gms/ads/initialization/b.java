// Stand-in for the Google Mobile Ads SDK's InitializationStatus (minified name b): an ad service, not rebuilt.
package com.google.android.gms.ads.initialization;

public class b
{
}
