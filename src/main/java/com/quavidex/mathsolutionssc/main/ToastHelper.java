/*
 * Creates a toast in the fragment's activity context without showing it, so the caller must still
 * call show.
 */
package com.quavidex.mathsolutionssc.main;

import android.widget.Toast;

import androidx.fragment.app.n;

public class ToastHelper
{
    public static Toast makeToast(n fragment, String text, int duration)
    {
        return Toast.makeText(fragment.l(), text, duration);
    }
}
