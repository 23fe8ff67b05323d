package com.tellavik.nalgas.anesthesiafree;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

/**
 * Drawer screen whose content is the activity_cvc layout, placed into the activity_frame
 * container.
 */
public class cvc extends DrawerActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //Loads the layout inside the view for activity_cvc
        //Declares the FrameLayout with the activity_frame reference to the layout xml
        //Then inflates the main layout
        FrameLayout contentFrame = (FrameLayout) findViewById(R.id.activity_frame);
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                          // Inflated with a null root and attachToRoot false, so only this addView
                          // puts the layout into the frame.
                          contentFrame.addView(inflater.inflate(R.layout.activity_cvc, null, false));

        //Declares scrollview of text from resources
        ScrollView scroll = new ScrollView(this);
        TextView message = new TextView(this);
        message.setText(R.string.cvc1);
        scroll.addView(message);
    }
}
