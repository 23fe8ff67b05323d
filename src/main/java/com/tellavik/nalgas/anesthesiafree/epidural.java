package com.tellavik.nalgas.anesthesiafree;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

/**
 * Drawer screen whose content is the activity_epidural layout, added into the activity_frame
 * container.
 */
public class epidural extends DrawerActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //Loads the layout inside the view for activity_epidural
        //Declares the FrameLayout with the activity_frame reference to the layout xml
        //Then inflates the main layout
        FrameLayout contentFrame = (FrameLayout) findViewById(R.id.activity_frame);
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // With a null root and attachToRoot false, the layout stays detached until this addView
        // places it into the frame.
        contentFrame.addView(inflater.inflate(R.layout.activity_epidural, null, false));
        //Declares scrollview of text from resources
        ScrollView scroll = new ScrollView(this);
        TextView message = new TextView(this);
        message.setText(R.string.epidural1);

        //Adds the textview to the scrollview
        scroll.addView(message);


    }
}
