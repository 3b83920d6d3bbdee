// Stand-in for AppLovin MAX's banner view: an ad service, not rebuilt. A plain view; a load shows no ad.
package com.applovin.mediation.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class MaxAdView extends View
{
    public MaxAdView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    /**
     * Empty here; the SDK fetches and shows a banner.
     */
    public void loadAd()
    {
    }
}
