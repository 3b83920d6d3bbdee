/*
 * Launcher activity whose only job is to place a MainMenuFragment over the window's content area.
 */
package com.quavidex.mathsolutionssc.main;

import android.os.Bundle;

import androidx.appcompat.app.g;

/**
 * The start: shows the main menu.
 */
public class MainActivity extends g
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // After recreation the fragment manager restores the existing fragment, so adding it again
        // would stack a second menu.
        if (savedInstanceState == null)
        {
            getFragmentManager().beginTransaction().add(android.R.id.content, new MainMenuFragment()).commit();
        }
    }
}
