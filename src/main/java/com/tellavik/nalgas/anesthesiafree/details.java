/*
 * Builds a read-only summary from the weight and age stored in default shared preferences, all
 * computed once in onCreate. After an optional pound-to-kilogram conversion, it fills five text
 * views with ventilation figures plus two age-scaled percentages, age-banded texts and formulas,
 * an hourly fluid rate banded by weight, and per-kilogram volumes banded by age. "peso" and
 * "idade" are expected to hold whole numbers, since both go through Integer.parseInt.
 */
package com.tellavik.nalgas.anesthesiafree;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.widget.TextView;

public class details extends Activity {

    TextView vol1, vol2, vol3, vol4, vol5;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_details);

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        String peso = prefs.getString("peso","");
        String idade = prefs.getString("idade","");

        // code for switch, LBS/KG
        int SpinnerStored = prefs.getInt("spinnerSelection", 0);
        //Converting pounds to kilograms
        if (SpinnerStored==1){
            Double PesoKg = Double.parseDouble(peso);
            // Example: 150 stored with selection 1 gives 150 * 0.45359 = 68.04, rounded to 68, so
            // peso is whole kilograms from here on; other selections use the stored value as is.
            Long RoundPesoKg = Math.round(PesoKg * 0.45359); // 1 pound equals to 0.45359 kilograms.
            peso = String.valueOf(RoundPesoKg);
        }


        // These integers only choose the bands below; the figures themselves come from
        // Double.parseDouble of the same strings.
        int iIdade = Integer.parseInt(idade);
        int iPeso = Integer.parseInt(peso);

        //sevoflurano
        Double sevoIdade = Double.parseDouble(idade) - 40;
        // Scales 1.8 by 10^(-0.00269 * (age - 40)): age 40 gives exactly 1.8, age 80 about 1.8 *
        // 0.7805 = 1.405.
        Double sevoFator = Math.pow(10, -0.00269 * sevoIdade);
        Double sevo = 1.8 * sevoFator;
        // Rounding 100 times the value and dividing by 100.0 keeps two decimals, so 140.49 becomes
        // 140 and shows as 1.4.
        Long sevoCentesimos = Math.round(100 * sevo);
        double sevoArredondado = sevoCentesimos / 100.0;

        //desflurano
        Double desfIdade = Double.parseDouble(idade) - 40;
        Double desfFator = Math.pow(10, -0.00269 * desfIdade);
        // Same age factor applied to 6.6, so age 40 gives 6.6.
        Double desf = 6.6 * desfFator;
        Long desfCentesimos = Math.round(100 * desf);
        double desfArredondado = desfCentesimos / 100.0;

        //Volumes ventilator----------------------------------------------------------------------------

        vol1 = (TextView) findViewById(R.id.volumes1);

        // The bands are separate ifs with disjoint ranges, so at most one sets the text; an age
        // outside 0 to 999 leaves the layout's own text.
        if (iIdade >= 0 && iIdade <= 5) {
            // Example: 70 kg over age 14 shows 420.0 to 560.0 ml and 70*7*14/1000 = 6.86 l/min;
            // the younger bands use 22 and 20 in place of 14.
            vol1.setText(getResources().getString(R.string.volcorrente)  +Double.parseDouble(peso)*6 + getResources().getString(R.string.arta) +Double.parseDouble(peso)*8
                    + "ml\n" + getResources().getString(R.string.volminuto) + Double.parseDouble(peso)*7*22/1000 + "l/min\n\n" + getResources().getString(R.string.sevodetails) + sevoArredondado + getResources().getString(R.string.desfdetails) + desfArredondado +"%");
        }
        if (iIdade > 5 && iIdade <= 14) {
            vol1.setText(getResources().getString(R.string.volcorrente) + Double.parseDouble(peso)*6 + getResources().getString(R.string.arta) +Double.parseDouble(peso)*8
                    + "ml\n" + getResources().getString(R.string.volminuto)  +Double.parseDouble(peso)*7*20/1000 + "l/min\n\n" + getResources().getString(R.string.sevodetails) + sevoArredondado + getResources().getString(R.string.desfdetails) + desfArredondado +"%");
        }
        if (iIdade > 14 && iIdade <= 999) {
            vol1.setText(getResources().getString(R.string.volcorrente) + Double.parseDouble(peso)*6 + getResources().getString(R.string.arta) + Double.parseDouble(peso)*8
                    + "ml\n" + getResources().getString(R.string.volminuto)  + Double.parseDouble(peso)*7*14/1000 + "l/min\n\n" + getResources().getString(R.string.sevodetails) + sevoArredondado + getResources().getString(R.string.desfdetails) + desfArredondado +"%");
        }


        //Tubulacao---------------------------------------------------------------

        vol2 = (TextView) findViewById(R.id.volumes2);

        // Ages 0 and 1 share this band; age 2 is the first with formulas.
        if (iIdade >= 0 && iIdade <= 1) {
            vol2.setText(getResources().getString(R.string.info1));

        }
        if (iIdade > 1 && iIdade <= 10) {
            // Example for age 8: (8+4)*2 = 24.0, 8/4+4 = 6.0, 8/4+3 = 5.0 and 8/2+12 = 16.0 cm.
            vol2.setText(getResources().getString(R.string.info2) +
                    ((Double.parseDouble(idade)+4)*2 + getResources().getString(R.string.info3) + (Double.parseDouble(idade)/4+4) + getResources().getString(R.string.info4) + (Double.parseDouble(idade)/4+3) + getResources().getString(R.string.info5) + (Double.parseDouble(idade)/2+12) + "cm"));
        }
        if (iIdade > 10 && iIdade <= 15) {
            vol2.setText(getResources().getString(R.string.info6));
        }
        if (iIdade > 15 && iIdade <= 999) {
            vol2.setText(getResources().getString(R.string.info7));
        }

        //cateteres-------------------------------------------------------------------

        vol3 = (TextView) findViewById(R.id.volumes3);

        if (iIdade >= 0 && iIdade <= 1) {
            vol3.setText(getResources().getString(R.string.info8));
        }
        if (iIdade > 1 && iIdade <= 10) {
            vol3.setText(getResources().getString(R.string.info9));
        }
        if (iIdade > 10 && iIdade <= 15) {
            vol3.setText(getResources().getString(R.string.info10));
        }
        if (iIdade > 15 && iIdade <= 999) {
            vol3.setText(getResources().getString(R.string.info11));
        }

        // Fluidos-----------------------------------------------------------------------
        vol4 = (TextView) findViewById(R.id.volumes4);

        // Each band divides a tiered daily total by 24 and rounds: 8 kg gives 800/24 = 33, 15 kg
        // gives 1250/24 = 52, 30 kg gives 1700/24 = 71.
        if (iPeso >= 0 && iPeso <= 10) {
            vol4.setText(getResources().getString(R.string.fluidos) + Math.round(Double.parseDouble(peso)*100/24) + "ml/h");
        }

        if (iPeso > 10 && iPeso <= 20) {
            vol4.setText(getResources().getString(R.string.fluidos) + Math.round((1000+(Double.parseDouble(peso)-10)*50)/24) + "ml/h");
        }
        if (iPeso > 20 && iPeso <= 64) {
            vol4.setText(getResources().getString(R.string.fluidos) + Math.round(((1500+(Double.parseDouble(peso)-20)*20)/24)) + "ml/h");
        }
        if (iPeso > 64 && iPeso <= 999) {
            // Above 64 kg the rate is just weight*2, so 70 kg gives 140 ml/h.
            vol4.setText(getResources().getString(R.string.fluidos) + Math.round(Double.parseDouble(peso)*2)  + "ml/h");
        }

        // Sangue --------------------------------------------------------

        vol5 = (TextView) findViewById(R.id.volumes5);

        if (iIdade >= 0 && iIdade <= 1) {
            vol5.setText(getResources().getString(R.string.volume) + Double.parseDouble(peso)*85 + "ml  ");
        }
        if (iIdade > 1 && iIdade <= 12) {
            vol5.setText(getResources().getString(R.string.volume) + Double.parseDouble(peso)*80 + "ml  ");
        }
        if (iIdade > 12 && iIdade <= 999) {
            // Multipliers are 85, 80, or 75 and 65 per kilogram by age band; 70 kg over age 12
            // shows 5250.0 and 4550.0 ml.
            vol5.setText(getResources().getString(R.string.volumeh) + Double.parseDouble(peso)*75 + "ml  " + getResources().getString(R.string.volumem) + Double.parseDouble(peso)*65 + "ml");
        }

    }
}
