/*
 * Converts one typed dose into four mg figures using the fixed ratio 0.75 : 20 : 4 : 5 among dex,
 * hidro, metil and predni. The spinner's selected position says which of the four the typed number
 * is. Selecting positions 1 to 4 replaces the single button's click listener with one that reads
 * the input as that figure. A click then checks the input with noDose, parses it, scales it to the
 * other three and writes all four views, showing the typed value unchanged.
 */
package com.tellavik.nalgas.anesthesiafree.util;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.tellavik.nalgas.anesthesiafree.R;

public class steroiddexa extends Activity  {

	TextView dexa1;
	TextView hidro1;
	TextView metil1;
	TextView predni1;

	EditText dose;

	Spinner spinnerconv;

	@Override
    public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_steroiddexa);
		dose = findViewById(R.id.dose);
		dose.setGravity(Gravity.CENTER);

		dexa1 = findViewById(R.id.dexa);
		hidro1 = findViewById(R.id.hidro1);
		metil1 = findViewById(R.id.metil1);
		predni1 = findViewById(R.id.predni1);
		spinnerconv = findViewById(R.id.spinnerconv);
		// Only positions 1 to 4 bind a listener. Any other position leaves whatever listener the
		// button already has, so if none has been bound yet a click does nothing.
		spinnerconv.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
									   int position, long id) {


				if (position == 1) {

					Button vbutt = findViewById(R.id.buttcalc);
					vbutt.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
							// Empty or non-numeric input, such as a lone decimal point, clears
							// all four results so no stale figures stay on screen.
							if (noDose()) {
								dexa1.setText("");
								hidro1.setText("");
								metil1.setText("");
								predni1.setText("");
								return;
							}

			// The input is dex, and dividing by 0.75 puts it in units of the ratio before each
			// result is rounded to a whole number. Example: 1.5 gives 40, 8 and 10, shown as 40.0
			// mg and so on because the rounded long is stored in a float.
			float dex = Float.parseFloat(dose.getText().toString());
			float hidrox = 0;
			float metilx = 0;
			float predx = 0;

			// v is the button this listener was set on, so the case matches. If it did not, the
			// three results would show as 0.0 mg.
			switch (v.getId() ) {
			case R.id.buttcalc:
				// Calcular
			hidrox = (Math.round(20*dex/0.75));
			metilx = (Math.round(4*dex/0.75));
			predx = (Math.round(5*dex/0.75));
				break;
			}

				dexa1.setText((dex) + " mg");
				hidro1.setText((hidrox) + " mg");
				metil1.setText((metilx) + " mg");
				predni1.setText((predx) + " mg");

						}
					});
				} else if (position == 2) {

					Button vbutt = findViewById(R.id.buttcalc);
					vbutt.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
							if (noDose()) {
								dexa1.setText("");
								hidro1.setText("");
								metil1.setText("");
								predni1.setText("");
								return;
							}

							float hidro = Float.parseFloat(dose.getText().toString());
							float dex = 0;
							float metilx = 0;
							float predx = 0;

							switch (v.getId()) {
								case R.id.buttcalc:
									// Calcular
									dex = Math.round(0.75*hidro/20*100)/100f;
									metilx = (Math.round(4*hidro/20));
									predx = (Math.round(5*hidro/20));
									break;
							}

							dexa1.setText((dex) + " mg");
							hidro1.setText((hidro) + " mg");
							metil1.setText((metilx) + " mg");
							predni1.setText((predx) + " mg");

						}
					});
				} else if (position == 3) {

					Button vbutt = findViewById(R.id.buttcalc);
					vbutt.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
							if (noDose()) {
								dexa1.setText("");
								hidro1.setText("");
								metil1.setText("");
								predni1.setText("");
								return;
							}

							float metil = Float.parseFloat(dose.getText().toString());
							float dex = 0;
							float hidrox = 0;
							float predx = 0;

							switch (v.getId()) {
								case R.id.buttcalc:
									// Calcular
                                    dex = Math.round(0.75*metil/4*100)/100f;
                                    hidrox = Math.round(20*metil/4);
                                    predx = (Math.round(5*metil/4));
									break;
							}

							dexa1.setText((dex) + " mg");
							hidro1.setText((hidrox) + " mg");
							metil1.setText((metil) + " mg");
							predni1.setText((predx) + " mg");

						}
					});
				} else if (position == 4) {

					Button vbutt = findViewById(R.id.buttcalc);
					vbutt.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
							if (noDose()) {
								dexa1.setText("");
								hidro1.setText("");
								metil1.setText("");
								predni1.setText("");
								return;
							}

							float predni = Float.parseFloat(dose.getText().toString());
							float dex = 0;
							float hidrox = 0;
							float metilx = 0;

							switch (v.getId()) {
								case R.id.buttcalc:
									// Calcular
                                    dex =  Math.round(0.75*predni/5*100)/100f;
                                    hidrox =  Math.round(20*predni/5);
                                    metilx =  Math.round(4*predni/5);
									break;
							}

							dexa1.setText((dex) + " mg");
							hidro1.setText((hidrox) + " mg");
							metil1.setText((metilx) + " mg");
							predni1.setText((predni) + " mg");

						}
					});
				}
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}

		});

    }

	/**
	 * True when the typed dose is empty or no number, such as a lone decimal point.
	 */
	private boolean noDose() {
		try {
			// Float.parseFloat throws NumberFormatException on empty or non-numeric text, and that
			// is what makes the result true. The parsed value is dropped here and parsed again by
			// the caller.
			Float.parseFloat(dose.getText().toString());
			return false;
		} catch (NumberFormatException e) {
			return true;
		}
	}
}
