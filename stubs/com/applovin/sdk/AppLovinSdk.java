// Stand-in for AppLovin's SDK: an ad service, not rebuilt. It keeps the mediation provider and reports
// itself initialized at once.
package com.applovin.sdk;

import android.content.Context;

public class AppLovinSdk
{
    public interface SdkInitializationListener
    {
        void onSdkInitialized(AppLovinSdkConfiguration configuration);
    }

    private static final AppLovinSdk instance = new AppLovinSdk();
    public String mediationProvider;

    public static AppLovinSdk getInstance(Context context)
    {
        return instance;
    }

    public void setMediationProvider(String provider)
    {
        mediationProvider = provider;
    }

    public static void initializeSdk(Context context, SdkInitializationListener listener)
    {
        // Calls back before returning; the real SDK calls back once initialization completes.
        listener.onSdkInitialized(new AppLovinSdkConfiguration());
    }
}
