// Stand-in for the Google Mobile Ads SDK's start (minified as androidx.core.os.d): an ad service, not rebuilt;
// it reports the SDK ready at once.
package androidx.core.os;

import android.content.Context;

import com.google.android.gms.ads.initialization.b;
import com.google.android.gms.ads.initialization.c;

public class d
{
    public static void d(Context context, c listener)
    {
        listener.a(new b());
    }
}
