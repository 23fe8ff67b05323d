/*
 * Static screen that inflates activity_raqui into the drawer activity's activity_frame, and also
 * builds a ScrollView holding a TextView with the raqui1 string.
 */
package com.tellavik.nalgas.anesthesiafree;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

public class raqui extends DrawerActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // activity_frame comes from the layout set in DrawerActivity's onCreate, so super.onCreate
        // has to run before this lookup.
        FrameLayout contentFrame = (FrameLayout) findViewById(R.id.activity_frame);
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View myView = inflater.inflate(R.layout.activity_raqui, null, false);
        contentFrame.addView(myView);
     ScrollView sv = new ScrollView(this);

        TextView tv = new TextView(this);
        tv.setText(R.string.raqui1);
        sv.addView(tv);
    }

}
