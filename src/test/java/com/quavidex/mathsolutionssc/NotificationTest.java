/*
 * Tests MyFirebaseMessagingService by passing messages built with y straight to its c and reading
 * what it posts through the shadow NotificationManager. A message with both a title and body and a
 * "data" JSON posts three notifications: id 1 opens MainActivity, id 2 opens WebAd on linkApp, and
 * id 3 opens linkBrowser in a browser. A message with no "data" key, or whose data has neither
 * link, posts nothing. A linkApp alone posts only id 2.
 */
package com.quavidex.mathsolutionssc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.google.firebase.messaging.y;
import com.quavidex.mathsolutionssc.activity.WebAd;
import com.quavidex.mathsolutionssc.main.MainActivity;
import com.quavidex.mathsolutionssc.notification.MyFirebaseMessagingService;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A push message becomes its notifications. */
@RunWith(RobolectricTestRunner.class)
public class NotificationTest
{
    /**
     * JUnit makes a new test object per method, so each test gets a freshly created service and
     * manager.
     */
    MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
    NotificationManager manager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);

    Intent opens(Notification notification)
    {
        // contentIntent is a PendingIntent, and its shadow keeps the Intent it was built from, so
        // the target can be checked without sending it.
        return shadowOf(notification.contentIntent).getSavedIntent();
    }

    @Test
    public void aMessageWithBothPartsPostsItsNotifications()
    {
        // The assertions below read the first two y arguments back from notification 1 as its
        // title and big text; the fields of the data JSON drive ids 2 and 3.
        service.c(new y("New chapter", "Chapter 18 is out", Map.of("data",
                "{\"title\":\"Offer\",\"message\":\"Half price\",\"image\":\"\",\"linkApp\":\"https://www.learnhub.example/offer\","
                        + "\"linkBrowser\":\"https://www.learnhub.example/sale\"}")));

        Notification first = shadowOf(manager).getNotification(1);
        assertEquals("New chapter", first.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Chapter 18 is out", first.extras.getCharSequence(Notification.EXTRA_BIG_TEXT).toString());
        assertEquals(R.drawable.icon_notification, first.getSmallIcon().getResId());
        // Masking with the two flags checks that both are set while ignoring any other flags the
        // builder adds.
        int flags = Notification.FLAG_AUTO_CANCEL | Notification.FLAG_ONLY_ALERT_ONCE;
        assertEquals(flags, first.flags & flags);
        Intent main = opens(first);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // Exact equality: the MainActivity intent carries new-task and clear-task and nothing
        // else.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, main.getFlags());

        assertEquals(WebAd.class.getName(), opens(shadowOf(manager).getNotification(2)).getComponent().getClassName());
        // Id 3 takes its title from the data part, not from the first two y arguments.
        Notification second = shadowOf(manager).getNotification(3);
        assertEquals("Offer", second.extras.getString(Notification.EXTRA_TITLE));
        assertEquals(Intent.ACTION_VIEW, opens(second).getAction());
        assertEquals(Uri.parse("https://www.learnhub.example/sale"), opens(second).getData());
    }

    @Test
    public void dataRules()
    {
        // no "data" key: nothing is posted
        service.c(new y(null, null, Map.of("from", "server")));
        // only title and message: both links stay empty, nothing is posted
        service.c(new y(null, null, Map.of("data", "{\"title\":\"Hi\",\"message\":\"Hello\"}")));
        // size counts every notification posted, so zero proves that neither message above reached
        // the manager.
        assertEquals(0, shadowOf(manager).size());

        // a linkApp alone opens WebAd on that link
        service.c(new y(null, null, Map.of("data",
                "{\"title\":\"Quiz\",\"message\":\"Play\",\"image\":\"\",\"linkApp\":\"https://www.learnhub.example/quiz\"}")));
        // Here the first two y arguments are null, and id 1, which the first test fills from them,
        // stays empty.
        Notification app = shadowOf(manager).getNotification(2);
        assertEquals(WebAd.class.getName(), opens(app).getComponent().getClassName());
        // The link reaches WebAd through the same "link" extra that WebAd.onCreate loads.
        assertEquals("https://www.learnhub.example/quiz", opens(app).getStringExtra("link"));
        assertNull(shadowOf(manager).getNotification(1));
    }
}
