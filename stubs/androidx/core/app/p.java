// Stand-in for AndroidX's NotificationCompat.BigTextStyle (minified name p).
package androidx.core.app;

import android.app.Notification;

public class p extends q.Style
{
    public CharSequence b_3; // the expanded title
    public CharSequence text;

    public p d(CharSequence text)
    {
        this.text = q.b(text);
        return this;
    }

    @Override
    public Notification.Style build()
    {
        return new Notification.BigTextStyle().setBigContentTitle(b_3).bigText(text);
    }
}
