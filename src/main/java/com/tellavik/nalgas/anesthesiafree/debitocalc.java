/*
 * Turns three numbers typed by the user into a rate in ml/h. The views are looked up once in
 * onCreate and kept in fields for the button's click listener. On each press the listener reads
 * all three fields, stops if any is empty or unparsable, and otherwise writes g / h * r with its
 * unit into the result view.
 */
package com.tellavik.nalgas.anesthesiafree;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

public class debitocalc extends Activity {
    EditText mghr;
    EditText mg;
    EditText ml;
    TextView resultmlh;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_debitocalc);

        mghr = (EditText) findViewById(R.id.mghr);
        mg = (EditText) findViewById(R.id.mg);
        ml = (EditText) findViewById(R.id.ml);
        resultmlh = (TextView) findViewById(R.id.resultmlh);


        Button resml = (Button) findViewById(R.id.buttresml);
        resml.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // With any field empty the listener does nothing, so the result view keeps
                // whatever it showed before.
                if (TextUtils.isEmpty(mghr.getText().toString()) ||
                        TextUtils.isEmpty(mg.getText().toString()) ||
                        TextUtils.isEmpty(ml.getText().toString())) {
                }

                  else {
                         float g, h, r;
                         // A field that holds no number, such as a lone decimal point, is left
                         // like an empty one.
                         try {
                             g = Float.parseFloat(mghr.getText().toString());
                             h = Float.parseFloat(mg.getText().toString());
                             r = Float.parseFloat(ml.getText().toString());
                         } catch (NumberFormatException e) {
                             return;
                         }

                       float calc_ml_h;

                        // The listener is attached only to buttresml, so the first case is the one
                        // taken; a zero in mg gives Infinity or NaN through float division rather
                        // than an exception.
                        switch(v.getId()) {
                        // Example: mghr 10, mg 100, ml 50 gives 10 / 100 * 50 = 5.0, shown as "5.0
                        // ml/h".
                        case R.id.buttresml: calc_ml_h = g / h * r;
                        break;
                        default: calc_ml_h = 0;}

                        resultmlh.setText( calc_ml_h + " ml/h");
                  }

            }
        });

    }
}
