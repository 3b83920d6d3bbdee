// Stand-in for AndroidX's Fragment (minified name n): hands on to the framework's android.app.Fragment.
package androidx.fragment.app;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Framework Fragment here, so getFragmentManager can host it; AndroidX Fragment extends Object.
 */
public class n extends Fragment
{
    // onCreateView under its minified name
    public View M(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        return M(inflater, container, savedInstanceState);
    }

    // the activity this fragment is attached to
    public final Activity l()
    {
        return getActivity();
    }

    // startActivity
    public void n0(Intent intent)
    {
        startActivity(intent);
    }
}
