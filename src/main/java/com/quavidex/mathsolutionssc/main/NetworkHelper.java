/*
 * Reports connectivity by asking the system ConnectivityManager, reached through the fragment's
 * activity, for the active network.
 */
package com.quavidex.mathsolutionssc.main;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.fragment.app.n;

public class NetworkHelper
{
    // true when the fragment's activity has a connected active network
    public static boolean isOnline(n fragment)
    {
        // The fragment must be attached here, since l() supplies the activity that serves as the
        // context.
        ConnectivityManager manager = (ConnectivityManager) fragment.l().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager.getActiveNetworkInfo();
        // No active network comes back as null and counts as offline; the tests go offline by
        // setting exactly that.
        return network != null && network.isConnected();
    }
}
