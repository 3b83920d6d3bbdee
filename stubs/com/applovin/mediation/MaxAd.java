// Stand-in for AppLovin MAX's ad: an ad service, not rebuilt.
package com.applovin.mediation;

/**
 * Unlike the SDK's MaxAd, which has getters such as getAdUnitId, this declares none.
 */
public interface MaxAd
{
}
