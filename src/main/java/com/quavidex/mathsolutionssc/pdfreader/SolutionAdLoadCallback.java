package com.quavidex.mathsolutionssc.pdfreader;

import com.google.android.gms.ads.l;

/**
 * Stores a loaded interstitial on the PDFSolution passed in.
 */
public class SolutionAdLoadCallback extends com.google.android.gms.ads.interstitial.b
{
    public final PDFSolution solution;

    public SolutionAdLoadCallback(PDFSolution solution)
    {
        this.solution = solution;
    }

    // ad failed to load
    @Override
    public void b(l e) {solution.interstitialAd = null;}

    // ad loaded: keep it and attach the full-screen callback
    @Override
    public void c(Object o)
    {
        solution.interstitialAd = (com.google.android.gms.ads.interstitial.a) o;
        // Attached on load, before any show, so dismissal and show failure reach
        // SolutionAdCallback.
        solution.interstitialAd.c(new SolutionAdCallback(this));
    }
}
