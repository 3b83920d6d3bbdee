/*
 * Robolectric tests for the start screen, plus shared helpers that MenuTest, PDFActivityTest and
 * PDFSolutionTest import. launch starts whatever activity the manifest declares as launcher,
 * goOffline clears the active network on the shadow ConnectivityManager, and view looks a view up
 * by its resource-id name. The tests check that every fixed card and all seventeen chapter cards
 * are CardViews, and that the status WebView loads its page only when online.
 */
package com.quavidex.mathsolutionssc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.webkit.WebView;

import androidx.cardview.widget.CardView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app starts from its launcher activity on the main menu. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest
{
    /**
     * Resource-id names of the fixed menu cards; the numbered chapter cards are checked separately
     * by a loop.
     */
    static final String[] CARDS = {"btn_reward_ad", "btn_iq_game", "bt_eg1", "bt_eg2", "bt_eg3", "bt_eg4", "bt_eg5",
            "bt_eg6", "bt_eg7", "bt_pdf", "bt_nctb", "bt_shop", "bt_dashboard", "bt_downloads", "bt_help", "bt_share",
            "bt_rate", "bt_about", "bt_contact"};

    /** Starts the activity that the manifest names as the launcher, as the device's launcher does. */
    @SuppressWarnings("unchecked")
    public static Activity launch() throws Exception
    {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Resolving the class from the intent's component ties the test to the manifest's launcher
        // entry; the cast assumes that component is an Activity.
        Class<Activity> start = (Class<Activity>) Class.forName(intent.getComponent().getClassName());
        // setup runs create, start, post-create, resume and visible, so the menu fragment's views
        // exist when this returns.
        return Robolectric.buildActivity(start, intent).setup().get();
    }

    public static void goOffline()
    {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // isOnline treats a null active network as offline. Call this before launch so the menu
        // sees it from the start.
        shadowOf(manager).setActiveNetworkInfo(null);
    }

    public static <T extends android.view.View> T view(Activity activity, String id)
    {
        // The generic return lets callers assign without a cast; an assignment to the wrong view
        // type throws ClassCastException there.
        return activity.findViewById(activity.getResources().getIdentifier(id, "id", activity.getPackageName()));
    }

    @Test
    public void startShowsTheMenuAndOnlineTheStatusPage() throws Exception
    {
        Activity activity = launch();

        assertEquals("com.quavidex.mathsolutionssc.main.MainActivity", activity.getClass().getName());
        for (String card : CARDS)
        {
            assertTrue(card, view(activity, card) instanceof CardView);
        }
        // Covers bt_chapter1 through bt_chapter17 inclusive.
        for (int i = 1; i <= 17; i++)
        {
            assertTrue("chapter " + i, view(activity, "bt_chapter" + i) instanceof CardView);
        }
        WebView status = view(activity, "webView_status");
        // Online, the status page is already loaded by the time launch returns.
        assertEquals("https://www.learnhub.example/game/status/1", shadowOf(status).getLastLoadedUrl());
    }

    @Test
    public void offlineTheStatusPageLoadsNothing() throws Exception
    {
        goOffline();
        WebView status = view(launch(), "webView_status");
        // Offline, the status WebView never gets a loadUrl call, so its last loaded URL stays
        // null.
        assertNull(shadowOf(status).getLastLoadedUrl());
    }
}
