// Stand-in for AndroidX's NotificationCompat.Builder (minified name q): hands on to the framework's
// Notification.Builder.
package androidx.core.app;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

public class q
{
    // a style as the builder takes it (minified styles p and o)
    public abstract static class Style
    {
        public abstract Notification.Style build();
    }

    public final Context context;
    public final String channelId;
    // holds the small icon, the vibration pattern and the flags set through e
    public Notification t = new Notification();
    public CharSequence title, text;
    public Style h;
    public int j; // priority
    public String n; // category
    public int p; // colour
    public Uri sound;
    public PendingIntent g; // content intent
    public Bitmap largeIcon;

    public q(Context context, String channelId)
    {
        this.context = context;
        this.channelId = channelId;
    }

    public static CharSequence b(CharSequence text)
    {
        return text != null && text.length() > 5120 ? text.subSequence(0, 5120) : text;
    }

    public q d(CharSequence title)
    {
        this.title = b(title);
        return this;
    }

    public q c(CharSequence text)
    {
        this.text = b(text);
        return this;
    }

    public q h(Style style)
    {
        h = style;
        return this;
    }

    public q g(Uri sound)
    {
        this.sound = sound;
        return this;
    }

    public q f(Bitmap icon)
    {
        largeIcon = icon;
        return this;
    }

    public q e(int flag, boolean on)
    {
        t.flags = on ? t.flags | flag : t.flags & ~flag;
        return this;
    }

    public Notification a()
    {
        // The channel constructor here needs API 26 or higher, unlike NotificationCompat, which
        // uses the older constructor on older devices.
        Notification.Builder builder = new Notification.Builder(context, channelId)
                .setSmallIcon(t.icon)
                .setContentTitle(title)
                .setContentText(text)
                .setContentIntent(g)
                .setPriority(j)
                .setCategory(n)
                .setColor(p)
                .setSound(sound)
                .setVibrate(t.vibrate)
                .setLargeIcon(largeIcon);
        if (h != null)
        {
            builder.setStyle(h.build());
        }
        Notification notification = builder.build();
        notification.flags |= t.flags;
        return notification;
    }
}
