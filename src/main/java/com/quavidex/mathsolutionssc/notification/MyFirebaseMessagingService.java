package com.quavidex.mathsolutionssc.notification;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;

import androidx.core.app.o;
import androidx.core.app.p;
import androidx.core.app.q;
import androidx.core.app.u;

import com.quavidex.mathsolutionssc.R;
import com.quavidex.mathsolutionssc.activity.WebAd;
import com.quavidex.mathsolutionssc.main.MainActivity;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.y;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Turns one push message into up to three notifications: one from the block below and two from the
 * "data" payload, each handled independently.
 */
public class MyFirebaseMessagingService extends FirebaseMessagingService
{
    public Bitmap notificationImage;

    @Override
    public void c(y remoteMessage)
    {
        String title, msg, linkApp, linkBrowser, image;

        // This block and the data block below both run when a message carries both parts, so one
        // message can post several notifications.
        if (remoteMessage.r() != null)
        {
            title = remoteMessage.r().a;
            msg = remoteMessage.r().b;

            Intent intent = new Intent(this, MainActivity.class);
            // With NEW_TASK, CLEAR_TASK discards the app's existing task, so MainActivity opens as
            // the only screen.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, 0);

            Uri sound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);


            q notificationBuilder = new q(this, "101");
            notificationBuilder.t.icon = R.drawable.icon_notification; //a resource for your custom small icon
            notificationBuilder.d(title); //the "title" value you sent in your notification
            notificationBuilder.c(msg); //the body text
            p bigTextStyle = new p();
            bigTextStyle.d(msg);
            bigTextStyle.b_3 = q.b(title);
            notificationBuilder.h(bigTextStyle);
            notificationBuilder.j = Notification.PRIORITY_HIGH;
            notificationBuilder.n = "msg"; //category
            notificationBuilder.p = Color.GREEN;
            notificationBuilder.g(sound);
            notificationBuilder.t.vibrate = new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400};
            notificationBuilder.g = pendingIntent;
            notificationBuilder.e(Notification.FLAG_AUTO_CANCEL, true); //dismisses the notification on click
            notificationBuilder.e(Notification.FLAG_ONLY_ALERT_ONCE, true); //alerts only once

            // Id 1 is used only here; the data-payload notifications use ids 2 and 3.
            new u(this).a(1, notificationBuilder.a());
        }

        // Only the "data" key is read; any other keys in the payload are ignored.
        if(remoteMessage.q().get("data") != null)
        {
            String data = remoteMessage.q().get("data");

            // defaults kept when the payload is not JSON or a field is missing
            title = "Notification";
            // The raw string is the fallback body, so a plain-text payload that fails JSON parsing
            // still shows as the message.
            msg = data;
            image = "";
            linkApp = "";
            linkBrowser = "";

            try
            {
                JSONObject jsonObject = new JSONObject(data);

                // A missing key keeps its default. For example, JSON with only title and message
                // leaves both links empty, and this block then posts nothing.
                title = jsonObject.optString("title", title);
                msg = jsonObject.optString("message", msg);
                image = jsonObject.optString("image", image);
                linkApp = jsonObject.optString("linkApp", linkApp);
                linkBrowser = jsonObject.optString("linkBrowser", linkBrowser);
            }
            catch (JSONException e)
            {
                e.printStackTrace();
            }

            // An empty linkApp, including the default, skips this notification.
            if (!linkApp.isEmpty())
            {
                Intent intent = new Intent(this, WebAd.class);
                intent.putExtra("link", linkApp);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                // FLAG_UPDATE_CURRENT overwrites the extras of a matching PendingIntent, so an
                // earlier notification from this block also opens the newest link.
                PendingIntent contentIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);

                notificationImage = null;
                // An empty or bad image string makes new URL throw, which is caught as
                // IOException. notificationImage then stays null, not an earlier message's.
                try (InputStream stream = new URL(image).openConnection().getInputStream()) {
                    notificationImage = BitmapFactory.decodeStream(stream);
                }
                catch (
                        IOException e) {
                    System.out.println(e);
                }

                q notificationBuilder1 = new q(this, "102");
                notificationBuilder1.t.icon = R.drawable.icon_notification; //a resource for your custom small icon
                notificationBuilder1.d(title); //the "title" value you sent in your notification
                notificationBuilder1.c(msg); //the body text
                notificationBuilder1.f(notificationImage); //large icon
                o bigPictureStyle = new o();
                bigPictureStyle.c_3 = notificationImage;
                bigPictureStyle.d(null);
                notificationBuilder1.h(bigPictureStyle);
                notificationBuilder1.j = Notification.PRIORITY_DEFAULT;
                notificationBuilder1.n = "msg"; //category
                notificationBuilder1.p = Color.GREEN;
                notificationBuilder1.g = contentIntent;
                notificationBuilder1.e(Notification.FLAG_AUTO_CANCEL, true); //dismisses the notification on click
                notificationBuilder1.e(Notification.FLAG_ONLY_ALERT_ONCE, true); //alerts only once

                new u(this).a(2, notificationBuilder1.a());
            }

            // Handled separately from linkApp, so a payload with both links posts both, the
            // browser one under id 3.
            if (!linkBrowser.isEmpty())
            {
                // Uri.parse does not validate, so linkBrowser is used as sent.
                Intent intent2 = new Intent(Intent.ACTION_VIEW, Uri.parse(linkBrowser));
                intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                PendingIntent contentIntent = PendingIntent.getActivity(this, 0, intent2, PendingIntent.FLAG_UPDATE_CURRENT);

                q notificationBuilder2 = new q(this, "102");
                notificationBuilder2.t.icon = R.drawable.icon_notification; //a resource for your custom small icon
                notificationBuilder2.d(title); //the "title" value you sent in your notification
                notificationBuilder2.c(msg); //the body text
                p bigTextStyle = new p();
                bigTextStyle.d(msg);
                bigTextStyle.b_3 = q.b(title);
                notificationBuilder2.h(bigTextStyle);
                notificationBuilder2.j = Notification.PRIORITY_DEFAULT;
                notificationBuilder2.n = "msg"; //category
                notificationBuilder2.p = Color.GREEN;
                notificationBuilder2.g = contentIntent;
                notificationBuilder2.e(Notification.FLAG_AUTO_CANCEL, true); //dismisses the notification on click
                notificationBuilder2.e(Notification.FLAG_ONLY_ALERT_ONCE, true); //alerts only once

                new u(this).a(3, notificationBuilder2.a());
            }
        }
    }

}
