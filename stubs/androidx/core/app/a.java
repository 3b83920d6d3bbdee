// Stand-in for AndroidX's ActivityCompat (minified name a): the runtime permission request.
package androidx.core.app;

import android.app.Activity;

public class a
{
    public static void b(Activity activity, String[] permissions, int requestCode)
    {
        // No check for empty names here, unlike ActivityCompat, which throws.
        activity.requestPermissions(permissions, requestCode);
    }

    public static class b
    {
        // should the app explain why it asks for this permission
        public static boolean c(Activity activity, String permission)
        {
            return activity.shouldShowRequestPermissionRationale(permission);
        }
    }
}
