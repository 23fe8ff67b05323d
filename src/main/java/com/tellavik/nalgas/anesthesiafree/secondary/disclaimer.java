/*
 * Shows the disclaimer screen inside the shared DrawerActivity frame by inflating
 * activity_disclaimer and adding it as a child of the activity_frame FrameLayout.
 */
package com.tellavik.nalgas.anesthesiafree.secondary;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.tellavik.nalgas.anesthesiafree.DrawerActivity;
import com.tellavik.nalgas.anesthesiafree.R;

public class disclaimer extends DrawerActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The frame is looked up only after DrawerActivity.onCreate has run its own setup.
        FrameLayout frame =(FrameLayout) findViewById(R.id.activity_frame);
        LayoutInflater inflater= (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflating with a null root discards the layout_ attributes on activity_disclaimer's root
        // view, so addView gives the child FrameLayout's default parameters, which fill the frame.
        View child=inflater.inflate(R.layout.activity_disclaimer,null,false);
        frame.addView(child);



        ScrollView scroller = new ScrollView(this);
        TextView text = new TextView(this);
        scroller.addView(text);

    }
}
