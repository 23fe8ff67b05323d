/*
 * Adds the about layout into the frame of the inherited drawer screen, once the parent's onCreate
 * has run.
 */
package com.tellavik.nalgas.anesthesiafree.secondary;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.tellavik.nalgas.anesthesiafree.DrawerActivity;
import com.tellavik.nalgas.anesthesiafree.R;

/**
 * About screen: activity_sobre shown inside the DrawerActivity frame.
 */
public class sobre extends DrawerActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout frame = (FrameLayout) findViewById(R.id.activity_frame);
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With a null root the inflated view gets no layout params from a parent; addView then
        // applies the frame's default ones.
        frame.addView(inflater.inflate(R.layout.activity_sobre, null, false));
    }
}
