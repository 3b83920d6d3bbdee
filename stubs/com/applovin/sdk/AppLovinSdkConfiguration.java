// Stand-in for AppLovin's SDK configuration: an ad service, not rebuilt.
package com.applovin.sdk;

public class AppLovinSdkConfiguration
{
}
