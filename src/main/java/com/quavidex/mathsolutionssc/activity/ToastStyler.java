/*
 * Shows a toast after giving its view a background resource. apply only forwards to show, so the
 * two behave the same, including showing the toast without the background when getView returns
 * null.
 */
package com.quavidex.mathsolutionssc.activity;

import android.view.View;
import android.widget.Toast;

public class ToastStyler
{
    // gives the toast's view the background, where it has a view, and shows it
    public static void show(Toast toast, int background)
    {
        View view = toast.getView();
        if (view != null)
        {
            view.setBackgroundResource(background);
        }
        toast.show();
    }

    public static void apply(Toast toast, int background)
    {
        show(toast, background);
    }
}
