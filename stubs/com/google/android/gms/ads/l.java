// Stand-in for the Google Mobile Ads SDK's LoadAdError (minified name l).
package com.google.android.gms.ads;

public class l extends a
{
    public l(String message)
    {
        super(message);
    }
}
