// Stand-in for the Google Mobile Ads SDK's AdError (minified name a).
package com.google.android.gms.ads;

public class a
{
    public final String message;

    public a(String message)
    {
        this.message = message;
    }
}
