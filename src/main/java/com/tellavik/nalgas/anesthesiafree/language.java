/*
 * Lets the user pick the app language from a spinner. Positions 1, 2 and 3 select Portuguese,
 * English and Spanish, and position 0 does nothing. setLocale changes the resource configuration,
 * stores the code under "locale" for favoritos to send to the watch, reopens favoritos and closes
 * this screen.
 */
package com.tellavik.nalgas.anesthesiafree;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;
import android.widget.Toast;

import java.util.Locale;

public class language extends Activity {
    Locale myLocale;
    Spinner spinnerctrl;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_language);
        spinnerctrl=(Spinner)findViewById(R.id.spinner1);
        spinnerctrl.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                // Position 0 is ignored, so the Spinner's initial selection report does not change
                // the language when the screen opens.
                if (position == 1){
                    Toast.makeText(parentView.getContext(),"Selecionou Português", Toast.LENGTH_SHORT).show();

                    setLocale("pt");
                }

                else if (position == 2){
                    Toast.makeText(parentView.getContext(), "You have selected English", Toast.LENGTH_SHORT).show();
                    setLocale("en");

                } else if (position == 3){
                    Toast.makeText(parentView.getContext(), "Español seleccionado", Toast.LENGTH_SHORT).show();
                    setLocale("es");
                }
            }
            @Override
            public void onNothingSelected(AdapterView<?> parentView) {
            }

        });
    }

    public void setLocale(String lang){
        myLocale = new Locale(lang);
        Resources res = getResources();
        DisplayMetrics dm = res.getDisplayMetrics();
        Configuration conf = res.getConfiguration();
        // Changing the shared resource configuration makes activities created afterwards load
        // strings for the chosen language.
        conf.locale = myLocale;

        res.updateConfiguration(conf, dm);
        Intent refresh = new Intent(this, favoritos.class);
        // If favoritos is already in the task, the activities above it are closed and, without
        // SINGLE_TOP, it is recreated, so it shows the new language.
        refresh.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(refresh);
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        SharedPreferences.Editor editor = prefs.edit();
        // Stored as "pt", "en" or "es"; syncConfiguration later sends this value to the watch
        // under "locale".
        editor.putString("locale", lang);
        editor.apply();

        finish();
    }
}
