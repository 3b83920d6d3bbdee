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

    // ad dismissed: drop it, open the main screen and close this one
    @Override
    public void b()
    {
        // Clearing the field lets PDFSolution.finish close the screen.
        owner.solution.interstitialAd = null;
        // An open main screen is brought back rather than stacked again.
        Intent intent = new Intent(owner.solution, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        owner.solution.startActivity(intent);
        owner.solution.finish();
    }

    // ad failed to show
    @Override
    public void c(com.google.android.gms.ads.a adError)
    {
        // After a show failure, the screen closes as the user asked.
        owner.solution.interstitialAd = null;
        owner.solution.finish();
    }

    @Override
    public void d()
    {
    }
}
