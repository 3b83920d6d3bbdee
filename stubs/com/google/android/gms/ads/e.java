// Stand-in for the Google Mobile Ads SDK's AdRequest (minified name e) and its builder (e.a).
package com.google.android.gms.ads;

public class e
{
    public static class a
    {
    }

    public e(a builder)
    {
    }
}
