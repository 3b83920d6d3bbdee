// Stand-in for AndroidX's NotificationCompat.BigPictureStyle (minified name o).
package androidx.core.app;

import android.app.Notification;
import android.graphics.Bitmap;

public class o extends q.Style
{
    public Bitmap c_3; // the picture
    public Bitmap bigLargeIcon;

    // the large icon shown while expanded
    public o d(Bitmap icon)
    {
        bigLargeIcon = icon;
        return this;
    }

    @Override
    public Notification.Style build()
    {
        // Without d, this hides the expanded large icon; AndroidX doesn't.
        return new Notification.BigPictureStyle().bigPicture(c_3).bigLargeIcon(bigLargeIcon);
    }
}
