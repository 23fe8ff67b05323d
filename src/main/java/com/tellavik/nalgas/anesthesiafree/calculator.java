/*
 * Reads two floats and writes their sum, difference, product or quotient to the result view; all
 * four buttons share one click handler, which picks the operation by the clicked view's id.
 */
package com.tellavik.nalgas.anesthesiafree;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

/**
 * The app's own calculator, opened when no calculator app is installed: two numbers and one of
 * + - x /. If either field is empty, nothing is computed and the previous result stays.
 */
public class calculator extends Activity implements View.OnClickListener {
    EditText num1;
    EditText num2;
    TextView result;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calculator);

        num1 = (EditText) findViewById(R.id.num1);
        num2 = (EditText) findViewById(R.id.num2);
        result = (TextView) findViewById(R.id.result);

        findViewById(R.id.buttadd).setOnClickListener(this);
        findViewById(R.id.buttsub).setOnClickListener(this);
        findViewById(R.id.buttmul).setOnClickListener(this);
        findViewById(R.id.buttdiv).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Checking both fields first means a tap with one field empty leaves the result as it was,
        // e.g. 2.0 stays after num2 is cleared.
        if (TextUtils.isEmpty(num1.getText().toString()) || TextUtils.isEmpty(num2.getText().toString())) {
            return;
        }
        float a = Float.parseFloat(num1.getText().toString());
        float b = Float.parseFloat(num2.getText().toString());
        float calc;

        switch (v.getId()) {
            case R.id.buttadd: calc = a + b;
                break;
            case R.id.buttsub: calc = a - b;
                break;
            case R.id.buttmul: calc = a * b;
                break;
            // Every id other than the first three falls to division; float division by zero gives
            // Infinity or NaN instead of throwing.
            default: calc = a / b;
        }
        // String.valueOf on a float always shows a decimal part, so 6 + 3 displays 9.0.
        result.setText(String.valueOf(calc));
    }
}
