/*
 * Shows the about screen by inflating the activity_about layout in onCreate; it keeps no state and
 * reads no intent extras.
 */
package com.quavidex.mathsolutionssc.activity;

import android.os.Bundle;

import androidx.appcompat.app.g;

import com.quavidex.mathsolutionssc.R;

public class About extends g
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
    }
}
