// Stand-in for AndroidX's ContextCompat (minified name a): the permission check.
package androidx.core.content;

import android.content.Context;
import android.os.Process;

public class a
{
    public static int a(Context context, String permission)
    {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}
