// Stand-in for AndroidX AppCompat's SearchView: hands on to the framework's android.widget.SearchView.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Framework SearchView here; AndroidX's extends LinearLayoutCompat instead.
 */
public class SearchView extends android.widget.SearchView
{
    // the query-text listener (minified name m)
    public interface m extends OnQueryTextListener
    {
    }

    public SearchView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }
}
