/*
 * Shows one PDF full screen, with a banner and an interstitial ad around it. onCreate hands the
 * "pdf" extra to the document source and loads it from the first page, then starts the
 * interstitial load, whose SolutionAdLoadCallback stores the loaded ad in interstitialAd and
 * clears it on failure. finish checks that field, so leaving goes through the held ad first, and
 * SolutionAdCallback finishes again once the field is cleared.
 */
package com.quavidex.mathsolutionssc.pdfreader;

import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.g;
import androidx.core.os.d;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.quavidex.mathsolutionssc.R;
import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.f;
import com.google.android.gms.ads.e;

public class PDFSolution extends g implements f, MaxAdListener
{
    public PDFView pdfView;
    public Integer startPage = 0;
    /**
     * Null until a load succeeds, and null again after a load failure, dismissal or show failure;
     * finish reads it to choose its path.
     */
    public com.google.android.gms.ads.interstitial.a interstitialAd;

    @Override
    public void finish()
    {
        // While an interstitial is held, finish does not close the screen and calls e on the ad
        // instead. SolutionAdCallback clears the field on dismissal or show failure, then
        // finishes again, which closes it.
        if (interstitialAd != null)
        {
            interstitialAd.e(PDFSolution.this);
        }
        else
        {
            super.finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, or Android throws, so this
        // order cannot change.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams
                .FLAG_FULLSCREEN);
        setContentView(R.layout.pdf_solution);

        pdfView = findViewById(R.id.pdfSolution);

        Intent intent = getIntent();
        String assetName = intent.getStringExtra("pdf");

        // configure the document view, then load it
        PDFView.b configurator = pdfView.new b(new com.github.barteksc.pdfviewer.source.a(assetName), null);
        configurator.e = startPage; // first page shown
        configurator.c = this; // page-change listener
        configurator.b = true;
        configurator.f = true;
        configurator.g = new com.github.barteksc.pdfviewer.scroll.a(this); // scroll handle
        configurator.a();

        // The ad request is only built inside this callback, so no interstitial is held before it
        // runs, and finish closes the screen directly until then.
        d.d(this, new com.google.android.gms.ads.initialization.c()
        {
            @Override
            public void a(com.google.android.gms.ads.initialization.b initializationStatus)
            {
                e adRequest = new e(new e.a());
                com.google.android.gms.ads.interstitial.a.b(PDFSolution.this, getString(R.string.interstitial_ad_unit_id), adRequest,
                        new SolutionAdLoadCallback(PDFSolution.this));
            }
        });

        // AppLovin is set up with an empty listener, and the banner load below is started right
        // away without waiting for that listener.
        AppLovinSdk.getInstance(this).setMediationProvider("max");
        AppLovinSdk.initializeSdk(this , new AppLovinSdk.SdkInitializationListener()
        {
            @Override
            public void onSdkInitialized(final AppLovinSdkConfiguration configuration)
            {
            }
        });

        MaxAdView adView = findViewById(R.id.max_ad);
        adView.loadAd();
    }

    /**
     * Page changes arrive through the listener set above but are not acted on.
     */
    @Override
    public void h(int page, int pageCount)
    {

    }

    /**
     * These MaxAdListener callbacks all do nothing.
     */
    @Override
    public void onAdLoaded(MaxAd ad)
    {

    }

    @Override
    public void onAdDisplayed(MaxAd ad)
    {

    }

    @Override
    public void onAdHidden(MaxAd ad)
    {

    }

    @Override
    public void onAdClicked(MaxAd ad)
    {

    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error)
    {

    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error)
    {

    }
}
