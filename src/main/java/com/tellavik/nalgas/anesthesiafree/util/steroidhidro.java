/*
 * Converts a typed hidro dose into three figures scaled by 0.75/20, 4/20 and 5/20, and writes them
 * to hidro1, metil1 and predni1 in that order when the button is clicked.
 */
package com.tellavik.nalgas.anesthesiafree.util;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.tellavik.nalgas.anesthesiafree.R;

public class steroidhidro extends Activity  {

	EditText mghr;
	TextView hidro1;
	TextView metil1;
	TextView predni1;

	@Override
    public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_steroidhidro);
		mghr = findViewById(R.id.mghr);

		hidro1 = findViewById(R.id.hidro1);
		metil1 = findViewById(R.id.metil1);
		predni1 = findViewById(R.id.predni1);

		Button vbutt = findViewById(R.id.buttcalc);
		vbutt.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
				// Empty or unparsable input returns without touching the views, so earlier results
				// stay on screen.
				if (TextUtils.isEmpty(mghr.getText().toString())) {
					return;
				}

			float hidro;
			// Text that is no number, such as a lone decimal point, is left like an empty input.
			try {
				hidro = Float.parseFloat(mghr.getText().toString());
			} catch (NumberFormatException e) {
				return;
			}
			float dex = 0;
			float metil = 0;
			float predx = 0;

			switch (v.getId() ) {
			case R.id.buttcalc:
				// Calcular
		                dex = Math.round(0.75*hidro/20*100)/100f;
						metil = (Math.round(4*hidro/20));
                        predx = (Math.round(5*hidro/20));
				break;
			}

				hidro1.setText((dex) + " mg");
				metil1.setText((metil) + " mg");
				predni1.setText((predx) + " mg");
			
			}
			});

    }
}
