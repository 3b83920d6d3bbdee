package com.quavidex.mathsolutionssc.pdfreader;

import android.content.Intent;

import com.quavidex.mathsolutionssc.main.MainActivity;
import com.google.android.gms.ads.k;

/**
 * Full-screen callbacks for the interstitial stored on owner.solution.
 */
public class SolutionAdCallback extends k
{
    public final SolutionAdLoadCallback owner;

    public SolutionAdCallback(SolutionAdLoadCallback owner)
    {
        super(0);
        this.owner = owner;
    }

    // ad dismissed: drop it and open the main screen
    @Override
    public void b()
    {
        // Clearing the field lets PDFSolution.finish close the screen on its next call.
        owner.solution.interstitialAd = null;
        // PDFSolution is not finished here; MainActivity is started on top of it.
        Intent intent = new Intent(owner.solution, MainActivity.class);
        owner.solution.startActivity(intent);
    }

    // ad failed to show
    @Override
    public void c(com.google.android.gms.ads.a adError)
    {
        // After a show failure, the next finish closes the screen.
        owner.solution.interstitialAd = null;
    }

    @Override
    public void d()
    {
    }
}
