// Stand-in for AndroidX AppCompat's activity (minified name g): hands on to the framework's Activity.
package androidx.appcompat.app;

import android.app.Activity;

/**
 * Adds nothing to Activity, unlike AppCompatActivity's AppCompat delegate.
 */
public class g extends Activity
{
}
