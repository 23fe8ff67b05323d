/*
 * Home screen that reuses DrawerActivity's drawer. After the superclass sets up the drawer layout,
 * it inflates activity_main into the R.id.activity_frame container and initializes the Mobile Ads
 * SDK.
 */
package com.tellavik.nalgas.anesthesiafree;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.google.android.gms.ads.MobileAds;

public class MainActivity extends DrawerActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must run first, because it sets the content view that contains activity_frame.
        super.onCreate(savedInstanceState);
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        FrameLayout contentFrameLayout = (FrameLayout) findViewById(R.id.activity_frame);
        contentFrameLayout.addView(inflater.inflate(R.layout.activity_main, null, false));

        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
    }





}
