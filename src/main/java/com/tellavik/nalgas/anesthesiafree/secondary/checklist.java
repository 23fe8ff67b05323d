/*
 * Shows a checklist screen by setting the activity_checklist layout as the activity's content.
 */
package com.tellavik.nalgas.anesthesiafree.secondary;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ScrollView;
import android.widget.TextView;

import com.tellavik.nalgas.anesthesiafree.R;

public class checklist extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Everything visible on this screen comes from this layout resource.
        setContentView(R.layout.activity_checklist);
        ScrollView scroller = new ScrollView(this);
        TextView text = new TextView(this);
        text.setText(R.string.checklisttxt);
        scroller.addView(text);

    }
}
