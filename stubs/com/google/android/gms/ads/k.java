// Stand-in for the Google Mobile Ads SDK's FullScreenContentCallback (minified name k).
package com.google.android.gms.ads;

public abstract class k
{
    public k(int unused)
    {
    }

    // dismissed
    public abstract void b();

    // failed to show
    public abstract void c(a adError);

    // shown
    public abstract void d();
}
