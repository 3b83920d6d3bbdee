// Stand-in for AppLovin MAX's error: an ad service, not rebuilt.
package com.applovin.mediation;

/**
 * The SDK's MaxError offers getCode and getMessage; this stub has neither.
 */
public interface MaxError
{
}
