/*
 * Robolectric tests that click each main-menu card and check what it starts: PDFSolution with a
 * file name, WebAd with a link, another app through a view intent, or only a toast. click returns
 * the next started intent, or null when nothing was started, which is how the toast-only paths are
 * told apart. Online and offline behaviour is compared by calling goOffline before launch. The
 * click and toast helpers are reused by the PDF tests.
 */
package com.quavidex.mathsolutionssc;

import static com.quavidex.mathsolutionssc.MainActivityTest.launch;
import static com.quavidex.mathsolutionssc.MainActivityTest.goOffline;
import static com.quavidex.mathsolutionssc.MainActivityTest.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.quavidex.mathsolutionssc.activity.About;
import com.quavidex.mathsolutionssc.activity.WebAd;
import com.quavidex.mathsolutionssc.main.MainActivity;
import com.quavidex.mathsolutionssc.pdfreader.PDFSolution;
import com.quavidex.mathsolutionssc.support.CustomWebViewClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The menu's cards, started from MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class MenuTest
{
    static Intent click(Activity menu, String card)
    {
        view(menu, card).performClick();
        // getNextStartedActivity takes the intent off the shadow's queue, so each later click sees
        // only the activity it started itself.
        return shadowOf(menu).getNextStartedActivity();
    }

    static String toast()
    {
        // Trimmed, so spaces around a message don't affect the comparisons.
        return ShadowToast.getTextOfLatestToast().trim();
    }

    static void assertOpens(Intent intent, Class<?> screen, String key, String value)
    {
        // Compares class names, so the intent must name an explicit component; an implicit intent
        // would fail on getComponent.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        assertEquals(value, intent.getStringExtra(key));
    }

    // a device where an app takes this intent and none the others
    static void resolvable(Intent intent)
    {
        // With checkActivities on, startActivity fails for any intent that no registered activity
        // resolves, so only intents passed in here can be started.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "app.viewer";
        info.activityInfo.name = "Viewer";
        // Registers the fake viewer app as the handler of this intent; each call adds one more
        // resolvable intent.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(intent, info);
    }

    @Test
    public void solutionCardsOpenTheirFile() throws Exception
    {
        Activity menu = launch();
        // chapter1 and chapter17 are the two ends of the chapter range, and each passes its file
        // name in the "pdf" extra.
        assertOpens(click(menu, "bt_chapter1"), PDFSolution.class, "pdf", "chapter1.pdf");
        assertOpens(click(menu, "bt_chapter17"), PDFSolution.class, "pdf", "chapter17.pdf");
        // eg6 starts nothing and only shows the coming-soon toast.
        assertNull(click(menu, "bt_eg6"));
        assertEquals("Coming Soon!", toast());
    }

    @Test
    public void offlineOnlyTheFirstSolutionsOpen() throws Exception
    {
        goOffline();
        Activity menu = launch();
        // Offline, chapter1 and eg1 still open, while chapter2 starts nothing and asks for a
        // connection instead.
        assertOpens(click(menu, "bt_chapter1"), PDFSolution.class, "pdf", "chapter1.pdf");
        assertOpens(click(menu, "bt_eg1"), PDFSolution.class, "pdf", "eg1.pdf");
        assertNull(click(menu, "bt_chapter2"));
        assertEquals("Checking Update. Please connect Internet!", toast());
    }

    @Test
    public void webCardsOpenTheirPageInWebAd() throws Exception
    {
        Activity menu = launch();
        Intent game = click(menu, "btn_iq_game");
        assertOpens(game, WebAd.class, "link", "https://www.learnhub.example/game/timeline/1");
        // The game card finishes the menu after starting WebAd; the later clicks still run on the
        // same, already finishing, menu.
        assertTrue(menu.isFinishing());
        assertOpens(click(menu, "bt_dashboard"), WebAd.class, "link", "https://www.learnhub.example/user-dashboard");
        // The dashboard card sets slide_in_right as its enter transition.
        assertEquals(R.anim.slide_in_right, shadowOf(menu).getPendingTransitionEnterAnimationResourceId());
        assertOpens(click(menu, "bt_shop"), WebAd.class, "link", "https://www.learnhub.example/item/497/গণিত-সমাধান-সূচিপত্র");
        assertOpens(click(menu, "bt_nctb"), WebAd.class, "link",
                "https://www.learnhub.example/item/620/নবম-ও-দশম-শ্রেণির-পাঠ্যপুস্তক-মাধ্যমিক-স্তর-২০২২");

        // Building WebAd from the intent the menu produced checks both ends: the extra the menu
        // writes is the one WebAd loads.
        WebView page = Robolectric.buildActivity(WebAd.class, game).setup().get().webView;
        assertEquals("https://www.learnhub.example/game/timeline/1", shadowOf(page).getLastLoadedUrl());
        assertTrue(page.getSettings().getJavaScriptEnabled());
        // a link the user follows stays in the WebView
        assertTrue(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "https://www.learnhub.example/next"));
        assertEquals("https://www.learnhub.example/next", shadowOf(page).getLastLoadedUrl());
        // The client installed is CustomWebViewClient itself, not just any client that keeps links
        // in the view.
        assertTrue(shadowOf(page).getWebViewClient() instanceof CustomWebViewClient);
    }

    @Test
    public void rewardCardOpensItsPageTenSecondsLater() throws Exception
    {
        Activity menu = launch();
        // The reward card starts nothing at once; it toasts and schedules the page on the main
        // looper.
        assertNull(click(menu, "btn_reward_ad"));
        assertEquals("10 second! Point loading...", toast());
        // Nine seconds of idling runs nothing, and the tenth second fires the start, which pins
        // the delay at ten seconds.
        ShadowLooper.idleMainLooper(9, java.util.concurrent.TimeUnit.SECONDS);
        assertNull(shadowOf(menu).getNextStartedActivity());
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        // When the delayed start fires, it opens WebAd and also finishes the menu, as the game
        // card does.
        assertOpens(shadowOf(menu).getNextStartedActivity(), WebAd.class, "link", "https://www.learnhub.example/game/process/1");
        assertTrue(menu.isFinishing());

        // leaving the menu within the delay opens nothing
        ActivityController<MainActivity> left = Robolectric.buildActivity(MainActivity.class).setup();
        click(left.get(), "btn_reward_ad");
        // Destroying the menu inside the delay and then idling the full ten seconds shows the
        // pending start is dropped, not merely postponed.
        left.pause().stop().destroy();
        ShadowLooper.idleMainLooper(10, java.util.concurrent.TimeUnit.SECONDS);
        assertNull(shadowOf(left.get()).getNextStartedActivity());
    }

    @Test
    public void offlineWebCardsOnlyToast() throws Exception
    {
        goOffline();
        Activity menu = launch();
        // Offline, the game card shows a different message from the other web cards and leaves the
        // menu open.
        assertNull(click(menu, "btn_iq_game"));
        assertEquals("Please Connect Internet", toast());
        assertFalse(menu.isFinishing());
        for (String card : new String[]{"bt_nctb", "bt_shop", "bt_dashboard"})
        {
            assertNull(card, click(menu, card));
            assertEquals("Internet Not Available!", toast());
        }
    }

    @Test
    public void linkCardsOpenTheirApps() throws Exception
    {
        Activity menu = launch();
        // Downloads opens the system download list; the help, contact and rate cards are view
        // intents, compared by their data URIs.
        assertEquals(DownloadManager.ACTION_VIEW_DOWNLOADS, click(menu, "bt_downloads").getAction());
        assertEquals(Uri.parse("https://www.facebook.com/groups/123456789012345"), click(menu, "bt_help").getData());
        assertEquals(Uri.parse("https://www.messenger.com/t/123456789054321"), click(menu, "bt_contact").getData());
        assertEquals(Uri.parse("market://play.google.com/store/apps/details?id=com.quavidex.mathsolutionssc"), click(menu, "bt_rate").getData());

        Intent share = click(menu, "bt_share");
        // Share wraps a text intent in a chooser, and EXTRA_INTENT holds the inner intent with the
        // install message.
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        assertEquals("Share Using", share.getStringExtra(Intent.EXTRA_TITLE));
        Intent text = share.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(text.getStringExtra(Intent.EXTRA_TEXT).startsWith("Install Math Solution App https://play.google.com/"));

        Intent about = click(menu, "bt_about");
        assertEquals(About.class.getName(), about.getComponent().getClassName());
        // About's screen is checked through the first child of the content frame, which
        // activity_about supplies.
        ViewGroup screen = Robolectric.buildActivity(About.class, about).setup().get().findViewById(android.R.id.content);
        assertEquals("Math Solutions", ((TextView) screen.getChildAt(0)).getText().toString());
    }

    @Test
    public void contactAndRateFallBackWhenNoAppTakesTheirLink() throws Exception
    {
        Intent store = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.facebook.orca"));
        Intent listing = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.quavidex.mathsolutionssc"));
        // With checkActivities on, only these two web intents resolve, so the menu's first choices
        // for contact and rate fail and it must try these.
        resolvable(store);
        resolvable(listing);
        Activity menu = launch();
        // Contact falls back to the store intent, and rate falls back to the web listing intent.
        assertEquals(store.getData(), click(menu, "bt_contact").getData());
        assertEquals(listing.getData(), click(menu, "bt_rate").getData());
    }
}
