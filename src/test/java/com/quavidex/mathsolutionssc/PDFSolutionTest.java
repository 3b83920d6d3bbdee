/*
 * Tests the chapter solution screen opened from the bt_chapter1 card. Online, it shows a one-page
 * PDF and holds a loaded interstitial ad. finish then starts MainActivity with clear-top, finishes
 * the screen and drops the ad reference. Offline, no ad loads, and finish closes the screen
 * without starting anything.
 */
package com.quavidex.mathsolutionssc;

import static com.quavidex.mathsolutionssc.MainActivityTest.launch;
import static com.quavidex.mathsolutionssc.MainActivityTest.goOffline;
import static com.quavidex.mathsolutionssc.MenuTest.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.quavidex.mathsolutionssc.main.MainActivity;
import com.quavidex.mathsolutionssc.pdfreader.PDFSolution;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The solution screen shows its file; leaving it shows the interstitial once. */
@RunWith(RobolectricTestRunner.class)
public class PDFSolutionTest
{
    static PDFSolution openChapterOne() throws Exception
    {
        // Built from the menu's own intent, so the "pdf" extra is exactly what the card writes.
        Intent intent = click(launch(), "bt_chapter1");
        return Robolectric.buildActivity(PDFSolution.class, intent).setup().get();
    }

    @Test
    public void showsTheSolutionThenTheAdOnLeaving() throws Exception
    {
        PDFSolution solution = openChapterOne();
        assertEquals(1, solution.pdfView.getPageCount());
        assertNotNull(solution.interstitialAd);

        // With an ad loaded, finish also starts the menu, and afterwards the ad field is null.
        solution.finish();
        Intent menu = shadowOf(solution).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), menu.getComponent().getClassName());
        // Masked, so only clear-top is required and any other flags on the menu intent don't
        // matter.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, menu.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);
        assertTrue(solution.isFinishing());
        assertNull(solution.interstitialAd);
    }

    @Test
    public void withNoAdLoadedLeavingClosesAtOnce() throws Exception
    {
        // Offline, no interstitial loads, and this is the case where finish must close at once.
        goOffline();
        PDFSolution solution = openChapterOne();
        assertNull(solution.interstitialAd);
        solution.finish();
        assertTrue(solution.isFinishing());
        assertNull(shadowOf(solution).getNextStartedActivity());
    }
}
