// Stand-in for AndroidX's NotificationManagerCompat (minified name u): hands on to NotificationManager.
package androidx.core.app;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

public class u
{
    public final NotificationManager manager;

    public u(Context context)
    {
        manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    // posts the notification under this id
    public void a(int id, Notification notification)
    {
        manager.notify(id, notification);
    }
}
