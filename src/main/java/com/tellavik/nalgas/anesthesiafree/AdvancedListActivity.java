/*
 * Shows a scrolling watch list of drug names and, when one is tapped, an AlertDialog with amounts
 * computed from the weight and age saved in the default SharedPreferences. onCreate inflates the
 * layout through WatchViewStub, attaches the inner AdvancedAdapter and registers the activity as
 * the list's click listener, loads the names from the medscase array, and writes starting values
 * of age 30, weight 70 and unit kg when no age is stored yet. AdvancedAdapter builds one RowView
 * per row and tints its CircledImageView by matching the row's name against fixed lists of
 * literals. RowView scales and fades itself as it nears or leaves the list centre. onClick reads
 * the three preferences again on every tap, converts pounds to whole kilograms, and runs the
 * branch whose string resource equals the tapped name.
 */
package com.tellavik.nalgas.anesthesiafree;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.wearable.view.CircledImageView;
import android.support.wearable.view.WatchViewStub;
import android.support.wearable.view.WearableListView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Implements WearableListView.ClickListener so the list set up in the stub callback in onCreate
 * reports taps straight to onClick and onTopEmptyRegionClick. The activity and its inner adapter
 * share the medications array, which is the only link between what a row shows and what a tap on
 * it computes.
 */
public class AdvancedListActivity extends Activity implements WearableListView.ClickListener {

    /**
     * Drug names from the medscase array, indexed by list position. onClick compares the tapped
     * entry with individual string resources and AdvancedAdapter compares it with fixed literals,
     * so an entry opens a dialog only when its text equals one of those resources, and gets a
     * coloured icon only when it equals one of the literals.
     */
    private String[] medications;
    /**
     * Assigned only inside the WatchViewStub inflation callback in onCreate, so it stays null
     * until the stub has inflated its inner layout.
     */
    private WearableListView listView;
    /**
     * Set in onCreate from the default_settings_circle_radius dimension, in pixels as
     * Resources.getDimension returns them.
     */
    private float defaultRadius;
    /**
     * Set in onCreate from the selected_settings_circle_radius dimension, also in pixels.
     */
    private float selectedRadius;
    /**
     * Created in onCreate before the stub listener is registered, so the callback always has an
     * adapter to attach whenever inflation happens.
     */
    private AdvancedAdapter adapter;


    // Tap outside of any list item
    @Override
    public void onTopEmptyRegionClick() {
        // Only shows a short toast with the emptyarea text; no dialog opens and no preference is
        // read or changed.
        Toast.makeText(this, getString(R.string.emptyarea), Toast.LENGTH_SHORT).show();
    }

    // Tap on a list item: shows the doses of the chosen drug for the stored weight and age
    @Override
    public void onClick(WearableListView.ViewHolder item) {

        // item.getPosition() indexes medications directly, so the list order and the array order
        // must match. The branch that runs is then picked by text equality between str and string
        // resources, not by position, so it depends on the resource values for the current locale.
        String str = medications[item.getPosition()];

        // Preferences are read again on every tap instead of being cached in onCreate, so a
        // weight, age or unit saved after the activity started is used by the next tap without
        // recreating the activity.
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(this);
        // Weight and age stay strings here; each branch parses them itself, parseDouble for the
        // weight and parseInt for the age. Neither parse is caught, so a blank or non-numeric
        // value throws NumberFormatException as soon as a branch that uses it runs.
        String sPeso = sharedPref.getString("pesow", "");
        String sIdade = sharedPref.getString("idadew", "");
        // Any unit other than exactly "lbs", including a blank one, leaves the weight as stored
        // and treats it as kilograms. Example of the conversion: "154" gives 154 × 0.45359 =
        // 69.85…, Math.round turns it into the long 70, so sPeso becomes "70" with no decimal
        // part; branches then parse it back as 70.0.
        if (sharedPref.getString("spinnerw", "").equals("lbs")) {
            // weight stored in pounds; convert it to kilograms
            sPeso = String.valueOf(Math.round(Double.parseDouble(sPeso) * 0.45359));
        }


        // The blocks below are separate if statements rather than else-if, so every block whose
        // resource text equals str runs. In this one, ages 0–15 get a computed text and 16–999 a
        // fixed resource text; an age outside 0–999 matches neither test and the tap shows
        // nothing. The child values use ceil(w × f × 100) / 100, which rounds up to hundredths: a
        // product of 1.234 becomes 1.24. For 20 kg the three values are 1.0, 1.0 and 6.0.
        if ((str.equals(getString(R.string.adenosina)))) {
            // parseInt accepts only a whole number, so an age saved as "8.5" throws here before
            // any dialog is built, unlike the weight, which may carry decimals.
            int iIdade = Integer.parseInt(sIdade);
            if ((iIdade >= 0) && (iIdade <= 15)) {
                // show() returns the AlertDialog, and findViewById on it finds the platform
                // message TextView; the lookup comes after show because the dialog builds its
                // views when it is shown. Every branch below repeats this chain.
                TextView text = (TextView) new AlertDialog.Builder(this).
                        setMessage(
                                ((Math.ceil(Double.parseDouble(sPeso) * 0.05 * 100.0)) / 100) + getString(R.string.adenosina4kida) +
                                        ((Math.ceil(Double.parseDouble(sPeso) * 0.05 * 100.0)) / 100) + getString(R.string.adenosina4kidb) +
                                        ((Math.ceil(Double.parseDouble(sPeso) * 0.3 * 100.0)) / 100) + "mg").show().
                        findViewById(android.R.id.message);
                // Applied to the dialog that is already on screen; without it the message keeps
                // the platform's default text size, which every other branch also overrides with
                // 15.
                text.setTextSize(15);
            }
            if ((iIdade > 15) && (iIdade <= 999)) {
                TextView text = (TextView) new AlertDialog.Builder(this).
                        setMessage(getString(R.string.adenosina4)).show().
                        findViewById(android.R.id.message);
                text.setTextSize(15);
            }
        }


        // Three age bands: 0–6 and 7–12 differ only in the leading resource (adrenalina4k1 or
        // adrenalina4k5) and both insert the same weight × 10 / 10000 value three times, while 13
        // and over get a fixed text. For 20 kg that value is 200 / 10000 = 0.02. Values are
        // concatenated as raw doubles, so Double.toString prints them: a whole amount shows as
        // "1.0", and an inexact binary result can show a long tail of digits.
        if ((str.equals(getString(R.string.adrenalina)))) {
            int iIdade = Integer.parseInt(sIdade);
            if ((iIdade >= 0) && (iIdade <= 6)) {
                TextView text = (TextView) new AlertDialog.Builder(this).
                        setMessage(
                                getString(R.string.adrenalina4k1) + ((Double.parseDouble(sPeso) * 10 / 10000)) + getString(R.string.adrenalina4k2) +
                                        ((Double.parseDouble(sPeso) * 10 / 10000)) + getString(R.string.adrenalina4k3) +
                                        ((Double.parseDouble(sPeso) * 10 / 10000)) + getString(R.string.adrenalina4k4)).show().
                        findViewById(android.R.id.message);
                text.setTextSize(15);
            }
            if ((iIdade > 6) && (iIdade <= 12)) {
                TextView text = (TextView) new AlertDialog.Builder(this).
                        setMessage(
                                getString(R.string.adrenalina4k5) + ((Double.parseDouble(sPeso) * 10 / 10000)) + getString(R.string.adrenalina4k2) +
                                        ((Double.parseDouble(sPeso) * 10 / 10000)) + getString(R.string.adrenalina4k3) +
                                        ((Double.parseDouble(sPeso) * 10 / 10000)) + getString(R.string.adrenalina4k4)).show().
                        findViewById(android.R.id.message);
                text.setTextSize(15);
            }
            if ((iIdade > 12) && (iIdade <= 999)) {
                TextView text = (TextView) new AlertDialog.Builder(this).
                        setMessage(getString(R.string.adrenalina4)).show().
                        findViewById(android.R.id.message);
                text.setTextSize(15);
            }
        }


        // For 20 kg the child text gives 20 × 15 / 1000 = 0.3, 20 × 50 / 1000 = 1.0, 20 × 5 /
        // 10000 × 60 = 0.6 and 20 × 1 / 1000 × 60 = 1.2; the last two are multiplied by 60 before
        // the mg/h suffix. Ages 16–999 use factors 5, 10, 10 and 20 over 1000, giving 0.1, 0.2,
        // 0.2 and 0.4 and ending in plain mg.
        if ((str.equals(getString(R.string.alfentanil)))) {
            int iIdade = Integer.parseInt(sIdade);
            if ((iIdade >= 0) && (iIdade <= 15)) {
                TextView text = (TextView) new AlertDialog.Builder(this).
                        setMessage(
                                ((Double.parseDouble(sPeso) * 15.0) / 1000) + getString(R.string.alfentanil4a) +
                                        ((Double.parseDouble(sPeso) * 50.0) / 1000) + getString(R.string.alfentanil4kida) +
                                        ((Double.parseDouble(sPeso) * 5.0 / 10000) * 60) + getString(R.string.alfentanil4a) +
                                        ((Double.parseDouble(sPeso) * 1.0 / 1000) * 60) + "mg/h").show().
                        findViewById(android.R.id.message);
                text.setTextSize(15);
            }
            if ((iIdade > 15) && (iIdade <= 999)) {
                TextView text = (TextView) new AlertDialog.Builder(this).
                        setMessage(
                                ((Double.parseDouble(sPeso) * 5.0) / 1000) + getString(R.string.alfentanil4a) +
                                        ((Double.parseDouble(sPeso) * 10.0) / 1000) + getString(R.string.alfentanil4b) +
                                        ((Double.parseDouble(sPeso) * 10.0) / 1000) + getString(R.string.alfentanil4a) +
                                        ((Double.parseDouble(sPeso) * 20.0) / 1000) + "mg").show().
                        findViewById(android.R.id.message);
                text.setTextSize(15);
            }
        }


        // No age check, so age is never parsed here and every age gets the same two values: for 20
        // kg, 20 × 5.0 = 100.0 and 20 × 0.5 = 10.0 followed by mg/h. Inside the final parentheses
        // the multiplication binds before the string concatenation.
        if ((str.equals(getString(R.string.aminofilina)))) {
            TextView text = (TextView) new AlertDialog.Builder(this).
                    setMessage(
                            (Double.parseDouble(sPeso) * 5.0) + getString(R.string.aminofilina4) +
                                    (Double.parseDouble(sPeso) * 0.5 + "mg/h")).show().
                    findViewById(android.R.id.message);
            text.setTextSize(15);
        }

        // Children get three values: 20 kg gives 20 × 25 / 1000 × 60 = 30.0, then ceil(20 × 5 /
        // 1000 × 60) = 6.0 and ceil(20 × 15 / 1000 × 60) = 18.0. Here Math.ceil wraps the whole
        // amount, rounding up to a whole number rather than to hundredths. Ages 16–999 get weight
        // × 5, 100.0 for 20 kg, ahead of the amiodarona4 text.
        if ((str.equals(getString(R.string.amiodarona)))) {
            int iIdade = Integer.parseInt(sIdade);
            if ((iIdade >= 0) && (iIdade <= 15)) {
                TextView text = (TextView) new AlertDialog.Builder(this).
                        setMessage(
                                ((Double.parseDouble(sPeso) * 25.0 / 1000) * 60) + getString(R.string.amiodarona4kida) +
                                        (Math.ceil(Double.parseDouble(sPeso) * 5.0 / 1000 * 60)) + getString(R.string.alfentanil4a) +
                                        (Math.ceil(Double.parseDouble(sPeso) * 15.0 / 1000 * 60)) + "mg/h").show().
                        findViewById(android.R.id.message);
                text.setTextSize(15);
            }
            if ((iIdade > 15) && (iIdade <= 999)) {
                TextView text = (TextView) new AlertDialog.Builder(this).
                        setMessage(
                                (Double.parseDouble(sPeso) * 5 + getString(R.string.amiodarona4))).show().
                        findViewById(android.R.id.message);
                text.setTextSize(15);
            }
        }


        // The child text starts with the literal "IV - " and shows weight × 10 / 1000 and weight ×
        // 20 / 1000 twice each, 0.2 and 0.4 for 20 kg, with different resource texts between the
        // pairs. Ages 16–999 parse only the age and show the fixed atropina4 text.
        if ((str.equals(getString(R.string.atropina)))) {
            int iIdade = Integer.parseInt(sIdade);
            if ((iIdade >= 0) && (iIdade <= 15)) {
                TextView text = (TextView) new AlertDialog.Builder(this).
                        setMessage(
                                "IV - " + (Double.parseDouble(sPeso) * 10 / 1000) + getString(R.string.atropina4k1) +
                                        (Double.parseDouble(sPeso) * 20 / 1000) + getString(R.string.atropina4k2) +
                                        (Double.parseDouble(sPeso) * 10 / 1000) + getString(R.string.atropina4k1) +
                                        (Double.parseDouble(sPeso) * 20 / 1000) + getString(R.string.atropina4k3)).show().
                        findViewById(android.R.id.message);
                text.setTextSize(15);
            }
            if ((iIdade > 15) && (iIdade <= 999)) {
                TextView text = (TextView) new AlertDialog.Builder(this).
                        setMessage(
                                getString(R.string.atropina4)).show().
                        findViewById(android.R.id.message);
                text.setTextSize(15);
            }
        }


        // No age check; one value, weight × 0.5 (10.0 for 20 kg), placed before the cetorolac4
        // text.
        if ((str.equals(getString(R.string.cetorolac)))) {
            TextView text = (TextView) new AlertDialog.Builder(this).
                    setMessage(
                            (Double.parseDouble(sPeso) * 0.5 + getString(R.string.cetorolac4))).show().
                    findViewById(android.R.id.message);
            text.setTextSize(15);
        }


        // No age check; four values over 1000, for 20 kg 3.0, 0.6, 1.2 and 3.6, each followed by
        // its own cisatracurio resource text.
        if ((str.equals(getString(R.string.cisatracurio)))) {
            TextView text = (TextView) new AlertDialog.Builder(this).
                    setMessage(
                            (Double.parseDouble(sPeso) * 150.0 / 1000) + getString(R.string.cisatracurio4a) +
                                    (Double.parseDouble(sPeso) * 30.0 / 1000) + getString(R.string.cisatracurio4b) +
                                    (Double.parseDouble(sPeso) * 60.0 / 1000) + getString(R.string.cisatracurio4c) +
                                    (Double.parseDouble(sPeso) * 180.0 / 1000) + getString(R.string.cisatracurio4d)).show().
                    findViewById(android.R.id.message);
            text.setTextSize(15);
        }


        // No age check; for 20 kg the three values are 50.0, 20.0 and 200.0, the last followed by
        // a literal mg.
        if ((str.equals(getString(R.string.dantroleno)))) {
            TextView text = (TextView) new AlertDialog.Builder(this).
                    setMessage(
                            (Double.parseDouble(sPeso) * 2.5) + getString(R.string.dantroleno4a) +
                                    (Double.parseDouble(sPeso) * 1) + getString(R.string.dantroleno4b) +
                                    (Double.parseDouble(sPeso) * 10) + "mg").show().
                    findViewById(android.R.id.message);
            text.setTextSize(15);
        }

        // Children get four values over 1000, for 20 kg 3.0, 2.0, 5.0 and 3.0; the first and last
        // use the same factor 150. Ages 16–999 show the fixed dexametason4 text.
        if ((str.equals(getString(R.string.dexametason)))) {
            int iIdade = Integer.parseInt(sIdade);
            if ((iIdade >= 0) && (iIdade <= 15)) {
                TextView text = (TextView) new AlertDialog.Builder(this).
                        setMessage(
                                (Double.parseDouble(sPeso) * 150.0 / 1000) + getString(R.string.dexametason4k1) +
                                        (Double.parseDouble(sPeso) * 100.0 / 1000) + getString(R.string.dexametason4k2) +
                                        (Double.parseDouble(sPeso) * 250.0 / 1000) + getString(R.string.dexametason4k3) +
                                        (Double.parseDouble(sPeso) * 150.0 / 1000) + getString(R.string.dexametason4k4)).show().
                        findViewById(android.R.id.message);
                text.setTextSize(15);
            }
            if ((iIdade > 15) && (iIdade <= 999)) {
                TextView text = (TextView) new AlertDialog.Builder(this).
                        setMessage(
                                getString(R.string.dexametason4)).show().
                        findViewById(android.R.id.message);
                text.setTextSize(15);
            }
        }


        // Child amounts are rounded up to hundredths: for 20 kg, 4.0, 6.0 and 10.0. Ages 16–999
        // show the fixed diazepam4 text.
        if ((str.equals(getString(R.string.diazepam)))) {
            int iIdade = Integer.parseInt(sIdade);
            if ((iIdade >= 0) && (iIdade <= 15)) {
                TextView text = (TextView) new AlertDialog.Builder(this).
                        setMessage(
                                ((Math.ceil(Double.parseDouble(sPeso) * 0.2 * 100.0)) / 100) + getString(R.string.diazepam4k1) +
                                        ((Math.ceil(Double.parseDouble(sPeso) * 0.3 * 100.0)) / 100) + getString(R.string.diazepam4k2) +
                                        ((Math.ceil(Double.parseDouble(sPeso) * 0.5 * 100.0)) / 100) + "mg").show().
                        findViewById(android.R.id.message);
                text.setTextSize(15);
            }
            if ((iIdade > 15) && (iIdade <= 999)) {
                TextView text = (TextView) new AlertDialog.Builder(this).
                        setMessage(
                                getString(R.string.diazepam4)).show().
                        findViewById(android.R.id.message);
                text.setTextSize(15);
            }
        }


        // Both age bands share the lower value weight × 2.5 × 60 / 1000 (3.0 for 20 kg) and differ
        // only in the upper factor, 20 for ages 0–15 and 10 above, giving 24.0 or 12.0 mg/h.
        if ((str.equals(getString(R.string.dobutamina)))) {
            int iIdade = Integer.parseInt(sIdade);
            if ((iIdade >= 0) && (iIdade <= 15)) {
                TextView text = (TextView) new AlertDialog.Builder(this).
                        setMessage(
                                ((Double.parseDouble(sPeso) * 2.5 * 60.0 / 1000)) + getString(R.string.dobutamina4) +
                                        (Double.parseDouble(sPeso) * 20.0 * 60.0 / 1000) + "mg/h").show().
                        findViewById(android.R.id.message);
                text.setTextSize(15);
            }
            if ((iIdade > 15) && (iIdade <= 999)) {
                TextView text = (TextView) new AlertDialog.Builder(this).
                        setMessage(
                                ((Double.parseDouble(sPeso) * 2.5 * 60.0 / 1000)) + getString(R.string.dobutamina4) +
                                        (Double.parseDouble(sPeso) * 10.0 * 60.0 / 1000) + "mg/h").show().
                        findViewById(android.R.id.message);
                text.setTextSize(15);
            }
        }


        // Same structure as the dobutamina block with factor 2 for the lower value: 20 kg gives 20
        // × 2 × 60 / 1000 = 2.4, then 24.0 for ages 0–15 or 12.0 above. The weight is a double, so
        // the integer factors do not truncate.
        if ((str.equals(getString(R.string.dopamina)))) {
            int iIdade = Integer.parseInt(sIdade);
            if ((iIdade >= 0) && (iIdade <= 15)) {
                TextView text = (TextView) new AlertDialog.Builder(this).
                        setMessage(
                                ((Double.parseDouble(sPeso) * 2 * 60 / 1000)) + getString(R.string.dopamina4) +
                                        (Double.parseDouble(sPeso) * 20 * 60 / 1000) + "mg/h").show().
                        findViewById(android.R.id.message);
                text.setTextSize(15);
            }
            if ((iIdade > 15) && (iIdade <= 999)) {
                TextView text = (TextView) new AlertDialog.Builder(this).
                        setMessage(
                                ((Double.parseDouble(sPeso) * 2 * 60 / 1000)) + getString(R.string.dopamina4) +
                                        (Double.parseDouble(sPeso) * 10 * 60 / 1000) + "mg/h").show().
                        findViewById(android.R.id.message);
                text.setTextSize(15);
            }
            }


            // Children get droperidol4k1, weight × 25 / 1000 and weight × 75 / 1000 (0.5 and 1.5
            // for 20 kg). Ages 16–999 get a rounded-up weight × 0.2 (4.0) and weight × 4 / 1000
            // (0.08), closed by the literal "mg)".
            if ((str.equals(getString(R.string.droperidol)))) {
            int iIdade = Integer.parseInt(sIdade);
            if ((iIdade >= 0) && (iIdade <= 15)) {
                TextView text = (TextView) new AlertDialog.Builder(this).
                        setMessage(
                                (getString(R.string.droperidol4k1) + (Double.parseDouble(sPeso) * 25 / 1000) + getString(R.string.droperidol4k2) +
                                        (Double.parseDouble(sPeso) * 75 / 1000) + "mg")).show().
                        findViewById(android.R.id.message);
                text.setTextSize(15);
            }
            if ((iIdade > 15) && (iIdade <= 999)) {
                TextView text = (TextView) new AlertDialog.Builder(this).
                        setMessage(
                                (getString(R.string.droperidol4a) +
                                        ((Math.ceil(Double.parseDouble(sPeso) * 0.2 * 100.0)) / 100) + getString(R.string.droperidol4b) +
                                        (Double.parseDouble(sPeso) * 4 / 1000) + "mg)")).show().
                        findViewById(android.R.id.message);
                text.setTextSize(15);
            }
        }


        // No age check; weight × 0.5, 10.0 for 20 kg, before the edrofonio4 text.
        if ((str.equals(getString(R.string.edrofonio)))) {
            TextView text = (TextView) new AlertDialog.Builder(this).
                    setMessage(
                            (Double.parseDouble(sPeso) * 0.5 + getString(R.string.edrofonio4))).show().
                    findViewById(android.R.id.message);
            text.setTextSize(15);
        }


        // Children get two amounts rounded up to hundredths, 2.0 and 6.0 for 20 kg, joined by the
        // fentanil4a resource text. Ages 16–999 show the fixed efedrina4 text.
        if ((str.equals(getString(R.string.efedrina)))) {
            int iIdade = Integer.parseInt(sIdade);
            if ((iIdade >= 0) && (iIdade <= 15)) {
                TextView text = (TextView) new AlertDialog.Builder(this).
                        setMessage(
                                ((Math.ceil(Double.parseDouble(sPeso) * 0.1 * 100.0)) / 100) + getString(R.string.fentanil4a) +
                                        ((Math.ceil(Double.parseDouble(sPeso) * 0.3 * 100.0)) / 100) + "mg").show().
                        findViewById(android.R.id.message);
                text.setTextSize(15);
            }
            if ((iIdade > 15) && (iIdade <= 999)) {
                TextView text = (TextView) new AlertDialog.Builder(this).
                        setMessage(
                                getString(R.string.efedrina4)).show().
                        findViewById(android.R.id.message);
                text.setTextSize(15);
            }
        }


        // Children get weight × 10 / 1000, 0.2 for 20 kg. Ages 16–999 get the number literals 0.2
        // and 0.6 around the escopolamina4 text, so their message does not depend on the weight.
        if ((str.equals(getString(R.string.escopolamina)))) {
            int iIdade = Integer.parseInt(sIdade);
            if ((iIdade >= 0) && (iIdade <= 15)) {
                TextView text = (TextView) new AlertDialog.Builder(this).
                        setMessage(
                                ((Double.parseDouble(sPeso) * 10 / 1000) + "mg")).show().
                        findViewById(android.R.id.message);
                text.setTextSize(15);
            }
            if ((iIdade > 15) && (iIdade <= 999)) {
                TextView text = (TextView) new AlertDialog.Builder(this).
                        setMessage(
                                ((0.2) + getString(R.string.escopolamina4) + 0.6 + "mg")).show().
                        findViewById(android.R.id.message);
                text.setTextSize(15);
            }
        }


        // No age check; two sections separated by three line breaks. For 20 kg the first shows
        // weight × 0.5 = 10.0, then 60.0 and 240.0 mg/h from the factors 50 and 200 × 60 / 1000;
        // the second shows 60.0 and 360.0 mg/h. After a string, weight × factor is still computed
        // first, because multiplication binds tighter than +.
        if ((str.equals(getString(R.string.esmolol)))) {
            TextView text = (TextView) new AlertDialog.Builder(this).
                    setMessage(
                            (getString(R.string.esmolol4a) + Double.parseDouble(sPeso) * 0.5 + getString(R.string.esmolol4b)
                                    + Double.parseDouble(sPeso) * 50 * 60 / 1000 + getString(R.string.esmolol4c)
                                    + Double.parseDouble(sPeso) * 200 * 60 / 1000 + "mg/h\n\n\n") +
                                    getString(R.string.esmolol4d)
                                    + (Double.parseDouble(sPeso) * 50 * 60 / 1000) + getString(R.string.esmolol4e)
                                    + Double.parseDouble(sPeso) * 300 * 60 / 1000 + "mg/h").show().
                    findViewById(android.R.id.message);
            text.setTextSize(15);
        }


        // No age check; one amount rounded up to hundredths, weight × 0.3 (6.0 for 20 kg),
        // followed by mg and two line breaks.
        if ((str.equals(getString(R.string.etomidato)))) {
            TextView text = (TextView) new AlertDialog.Builder(this).
                    setMessage(
                            (Math.ceil(Double.parseDouble(sPeso) * 0.3 * 100.0) / 100) + "mg\n\n").show().
                    findViewById(android.R.id.message);
            text.setTextSize(15);
        }




        // For 20 kg the child text gives 0.04 and 0.2 as plain values, then 1.2 and 6.0 mg/h from
        // the factors 1 and 5 over 1000 times 60. Ages 16–999 show the fixed fenilefrina4 text.
        if ((str.equals(getString(R.string.fenilefrina)))) {
            int iIdade = Integer.parseInt(sIdade);
            if ((iIdade >= 0) && (iIdade <= 15)) {
                TextView text = (TextView) new AlertDialog.Builder(this).
                        setMessage(
                                ((Double.parseDouble(sPeso) * 2 / 1000) + getString(R.string.fenilefrina4k1) +
                                        (Double.parseDouble(sPeso) * 10 / 1000) + getString(R.string.fenilefrina4k2)
                                        + (Double.parseDouble(sPeso) * 1 / 1000 * 60) + getString(R.string.fenilefrina4k3)
                                        + (Double.parseDouble(sPeso) * 5 / 1000 * 60) + "mg/h")).show().
                        findViewById(android.R.id.message);
                text.setTextSize(15);
            }
            if ((iIdade > 15) && (iIdade <= 999)) {
                TextView text = (TextView) new AlertDialog.Builder(this).
                        setMessage(
                                getString(R.string.fenilefrina4)).show().
                        findViewById(android.R.id.message);
                text.setTextSize(15);
            }
        }


        // No age check; for 20 kg the three values are 300.0, 70.0 and 100.0, each followed by a
        // fenitoina resource text.
        if ((str.equals(getString(R.string.fenitoina)))) {
            TextView text = (TextView) new AlertDialog.Builder(this).
                    setMessage(
                            (getString(R.string.fenitoina4a) + (Double.parseDouble(sPeso) * 15.0) + getString(R.string.fenitoina4b)
                                    + (Double.parseDouble(sPeso) * 3.5) + getString(R.string.fenitoina4c))
                                    + (Double.parseDouble(sPeso) * 5.0) + getString(R.string.fenitoina4d)).show().
                    findViewById(android.R.id.message);
            text.setTextSize(15);
        }


        // Children get five values: for 20 kg 0.02, 0.1, 0.5, 0.04 and 0.08, the last with mg/h.
        // Ages 16–999 share the first two and add weight × 50 / 1000 = 1.0, closed by "mg)", two
        // line breaks and the fentanil4c text.
        if ((str.equals(getString(R.string.fentanil)))) {
            int iIdade = Integer.parseInt(sIdade);
            if ((iIdade >= 0) && (iIdade <= 15)) {
                TextView text = (TextView) new AlertDialog.Builder(this).
                        setMessage(
                                ((Double.parseDouble(sPeso) * 1 / 1000) + getString(R.string.fentanil4a) +
                                        (Double.parseDouble(sPeso) * 5 / 1000) + getString(R.string.fentanil4b)
                                        + (Double.parseDouble(sPeso) * 25 / 1000) + getString(R.string.fentanil4k1)
                                        + (Double.parseDouble(sPeso) * 2 / 1000) + getString(R.string.fentanil4k2) +
                                        (Double.parseDouble(sPeso) * 4 / 1000) + "mg/h")).show().
                        findViewById(android.R.id.message);
                text.setTextSize(15);
            }
            if ((iIdade > 15) && (iIdade <= 999)) {
                TextView text = (TextView) new AlertDialog.Builder(this).
                        setMessage(
                                ((Double.parseDouble(sPeso) * 1 / 1000) + getString(R.string.fentanil4a) +
                                        (Double.parseDouble(sPeso) * 5 / 1000) + getString(R.string.fentanil4b)
                                        + (Double.parseDouble(sPeso) * 50 / 1000) + "mg)\n\n" + getString(R.string.fentanil4c))).show().
                        findViewById(android.R.id.message);
                text.setTextSize(15);
            }
        }


        // For 20 kg the child text gives 20 × 100 / 1000 = 2.0, then 6.0 and 60.0 mg/h from the
        // factors 5 and 50 over 1000 times 60. Ages 16–999 show the fixed fentolamina4 text.
        if ((str.equals(getString(R.string.fentolamina)))) {
            int iIdade = Integer.parseInt(sIdade);
            if ((iIdade >= 0) && (iIdade <= 15)) {
                TextView text = (TextView) new AlertDialog.Builder(this).
                        setMessage(
                                (((Double.parseDouble(sPeso) * 100 / 1000) + getString(R.string.fentolamina4k1) +
                                        (Double.parseDouble(sPeso) * 5 / 1000 * 60) + getString(R.string.fentolamina4k2) +
                                        (Double.parseDouble(sPeso) * 50 / 1000 * 60) + "mg/h"))).show().
                        findViewById(android.R.id.message);
                text.setTextSize(15);
            }
            if ((iIdade > 15) && (iIdade <= 999)) {
                TextView text = (TextView) new AlertDialog.Builder(this).
                        setMessage(
                                (getString(R.string.fentolamina4))).show().
                        findViewById(android.R.id.message);
                text.setTextSize(15);
            }
        }


        // For 20 kg the child values are 0.1, 0.8, 0.04 and 0.2, the last followed by mg/h. Ages
        // 16–999 show the fixed flumazenil4 text.
        if ((str.equals(getString(R.string.flumazenil)))) {
            int iIdade = Integer.parseInt(sIdade);
            if ((iIdade >= 0) && (iIdade <= 15)) {
                TextView text = (TextView) new AlertDialog.Builder(this).
                        setMessage(
                                ((Double.parseDouble(sPeso) * 5 / 1000) + getString(R.string.flumazenil4k1) +
                                        (Double.parseDouble(sPeso) * 40 / 1000) + getString(R.string.flumazenil4k2)
                                        + (Double.parseDouble(sPeso) * 2 / 1000) + getString(R.string.flumazenil4k3)
                                        + (Double.parseDouble(sPeso) * 10 / 1000) + "mg/h")).show().
                        findViewById(android.R.id.message);
                text.setTextSize(15);
            }
            if ((iIdade > 15) && (iIdade <= 999)) {
                TextView text = (TextView) new AlertDialog.Builder(this).
                        setMessage(
                                getString(R.string.flumazenil4)).show().
                        findViewById(android.R.id.message);
                text.setTextSize(15);
            }
        }


        // Children get weight × 0.5 and weight × 1.5, 10.0 and 30.0 for 20 kg. Ages 16–999 show
        // the fixed furosemida4 text.
        if ((str.equals(getString(R.string.furosemida)))) {
            int iIdade = Integer.parseInt(sIdade);
            if ((iIdade >= 0) && (iIdade <= 15)) {
                TextView text = (TextView) new AlertDialog.Builder(this).
                        setMessage(
                                (Double.parseDouble(sPeso) * 0.5 + getString(R.string.furosemida4k1)
                                        + (Double.parseDouble(sPeso) * 1.5) + getString(R.string.furosemida4k2))).show().
                        findViewById(android.R.id.message);
                text.setTextSize(15);
            }
            if ((iIdade > 15) && (iIdade <= 999)) {
                TextView text = (TextView) new AlertDialog.Builder(this).
                        setMessage(
                                (getString(R.string.furosemida4))).show().
                        findViewById(android.R.id.message);
                text.setTextSize(15);
            }
        }


        // Children get 0.08 and 0.2 for 20 kg, joined by the furosemida4k1 resource text and
        // ending in mg. Ages 16–999 show the fixed glicopirrolato4 text.
        if ((str.equals(getString(R.string.glicopirrolato)))) {
            int iIdade = Integer.parseInt(sIdade);
            if ((iIdade >= 0) && (iIdade <= 15)) {
                TextView text = (TextView) new AlertDialog.Builder(this).
                        setMessage(
                                ((Double.parseDouble(sPeso) * 4 / 1000) + getString(R.string.furosemida4k1)
                                        + (Double.parseDouble(sPeso) * 10 / 1000) + "mg")).show().
                        findViewById(android.R.id.message);
                text.setTextSize(15);
            }
            if ((iIdade > 15) && (iIdade <= 999)) {
                TextView text = (TextView) new AlertDialog.Builder(this).
                        setMessage(
                                (getString(R.string.glicopirrolato4))).show().
                        findViewById(android.R.id.message);
                text.setTextSize(15);
            }
        }


        // Children get seven values: for 20 kg 1000.0, 1500.0, 200.0, 300.0, 4000.0, 300.0 and
        // 600.0. The heparina4k3 and heparina4k4 texts appear twice each, so the message repeats
        // one pattern with different factors. Ages 16–999 show the fixed heparina4 text.
        if ((str.equals(getString(R.string.heparina)))) {
            int iIdade = Integer.parseInt(sIdade);
            if ((iIdade >= 0) && (iIdade <= 15)) {
                TextView text = (TextView) new AlertDialog.Builder(this).
                        setMessage(
                                (getString(R.string.heparina4k1) + Double.parseDouble(sPeso) * 50 + getString(R.string.heparina4k2)
                                        + (Double.parseDouble(sPeso) * 75) + getString(R.string.heparina4k3)
                                        + (Double.parseDouble(sPeso) * 10) + getString(R.string.heparina4k4)
                                        + (Double.parseDouble(sPeso) * 15) + getString(R.string.heparina4k5)
                                        + (Double.parseDouble(sPeso) * 200) + getString(R.string.heparina4k3)
                                        + (Double.parseDouble(sPeso) * 15) + getString(R.string.heparina4k4)
                                        + (Double.parseDouble(sPeso) * 30) + getString(R.string.heparina4k6))).show().
                        findViewById(android.R.id.message);
                text.setTextSize(15);
            }
            if ((iIdade > 15) && (iIdade <= 999)) {
                TextView text = (TextView) new AlertDialog.Builder(this).
                        setMessage(
                                (getString(R.string.heparina4))).show().
                        findViewById(android.R.id.message);
                text.setTextSize(15);
            }
        }


        // Children get weight × 4, × 2 and × 4, for 20 kg 80.0, 40.0 and 80.0, with the
        // fenilefrina4k1 text between the second and third. Ages 16–999 show the fixed
        // hidrocortisona4 text.
        if ((str.equals(getString(R.string.hidrocortisona)))) {
            int iIdade = Integer.parseInt(sIdade);
            if ((iIdade >= 0) && (iIdade <= 15)) {
                TextView text = (TextView) new AlertDialog.Builder(this).
                        setMessage(
                                (Double.parseDouble(sPeso) * 4 + getString(R.string.hidrocortisona4k1)
                                        + (Double.parseDouble(sPeso) * 2) + getString(R.string.fenilefrina4k1)
                                        + (Double.parseDouble(sPeso) * 4) + getString(R.string.hidrocortisona4k2))).show().
                        findViewById(android.R.id.message);
                text.setTextSize(15);
            }
            if ((iIdade > 15) && (iIdade <= 999)) {
                TextView text = (TextView) new AlertDialog.Builder(this).
                        setMessage(
                                (getString(R.string.hidrocortisona4))).show().
                        findViewById(android.R.id.message);
                text.setTextSize(15);
            }
        }

        // No age check; factors 1.25 and 5, times 60 and divided by 100000: 20 kg gives 1500 /
        // 100000 = 0.015 and 6000 / 100000 = 0.06, followed by mg/h.
        if ((str.equals(getString(R.string.isoprenalina)))) {
            TextView text = (TextView) new AlertDialog.Builder(this).
                    setMessage(
                            (getString(R.string.isoprenalina4a) + (Double.parseDouble(sPeso) * 1.25 * 60 / 100000) + getString(R.string.isoprenalina4b)
                                    + (Double.parseDouble(sPeso) * 5 * 60 / 100000)) + "mg/h").show().
                    findViewById(android.R.id.message);
            text.setTextSize(15);
        }

        // No age check; three sections separated by line breaks. For 20 kg they show 20.0 and 60.0
        // mg, then 20.0 and 60.0 mg/h, then weight × 0.2 rounded up to hundredths, 4.0 mg/h.
        if ((str.equals(getString(R.string.ketamina)))) {
            TextView text = (TextView) new AlertDialog.Builder(this).
                    setMessage(
                            (getString(R.string.ketamina4a) + Double.parseDouble(sPeso) * 1 + getString(R.string.ketamina4b)
                                    + (Double.parseDouble(sPeso) * 3) + "mg\n\n")
                                    + getString(R.string.ketamina4c) + Double.parseDouble(sPeso) * 1 + getString(R.string.ketamina4d)
                                    + (Double.parseDouble(sPeso) * 3) + "mg/h\n\n"
                                    + (getString(R.string.ketamina4e) + Math.ceil((Double.parseDouble(sPeso) * 0.2) * 100.0) / 100) + "mg/h").show().
                    findViewById(android.R.id.message);
            text.setTextSize(15);
        }

        // Children get a rounded-up weight × 0.2 (4.0 for 20 kg), then the weight itself twice
        // (20.0) and weight × 3 (60.0 mg/h), with the esmolol4e text before the last value. Ages
        // 16–999 show the fixed labetalol4 text.
        if ((str.equals(getString(R.string.labetalol)))) {
            int iIdade = Integer.parseInt(sIdade);
            if ((iIdade >= 0) && (iIdade <= 15)) {
                TextView text = (TextView) new AlertDialog.Builder(this).
                        setMessage(
                                (Math.ceil((Double.parseDouble(sPeso) * 0.2) * 100.0) / 100) + getString(R.string.labetalol4k1)
                                        + (Double.parseDouble(sPeso)) + getString(R.string.labetalol4k2)
                                        + (Double.parseDouble(sPeso)) + getString(R.string.esmolol4e)
                                        + (Double.parseDouble(sPeso) * 3) + "mg/h").show().
                        findViewById(android.R.id.message);
                text.setTextSize(15);
            }
            if ((iIdade > 15) && (iIdade <= 999)) {
                TextView text = (TextView) new AlertDialog.Builder(this).
                        setMessage(
                                (getString(R.string.labetalol4))).show().
                        findViewById(android.R.id.message);
                text.setTextSize(15);
            }
        }

        // No age check; for 20 kg it shows 30.0 mg and 20.0 mg, three fixed texts lidocaina4c to
        // lidocaina4e, then 60.0 with mg/4h and 120.0 before the lidocaina4f text.
        if ((str.equals(getString(R.string.lidocaina)))) {
            TextView text = (TextView) new AlertDialog.Builder(this).
                    setMessage(
                            (getString(R.string.lidocaina4a) + Double.parseDouble(sPeso) * 1.5 + "mg\n\n")
                                    + getString(R.string.lidocaina4b) + Double.parseDouble(sPeso) * 1.0 + "mg\n"
                                    + getString(R.string.lidocaina4c) + getString(R.string.lidocaina4d) + getString(R.string.lidocaina4e)
                                    + (Double.parseDouble(sPeso) * 3.0) + "mg/4h\n"
                                    + (Double.parseDouble(sPeso) * 6.0) + getString(R.string.lidocaina4f)).show().
                    findViewById(android.R.id.message);
            text.setTextSize(15);
        }

        // Children get one value, weight × 0.2 rounded up to hundredths (4.0 for 20 kg). Ages
        // 16–999 also use the weight here: × 10 and × 15, giving 200.0 and 300.0.
        if ((str.equals(getString(R.string.magnesio)))) {
            int iIdade = Integer.parseInt(sIdade);
            if ((iIdade >= 0) && (iIdade <= 15)) {
                TextView text = (TextView) new AlertDialog.Builder(this).
                        setMessage(
                                (getString(R.string.magnesio4k1) + (Math.ceil((Double.parseDouble(sPeso) * 0.2) * 100.0) / 100) + getString(R.string.magnesio4k2))).show().
                        findViewById(android.R.id.message);
                text.setTextSize(15);
            }
            if ((iIdade > 15) && (iIdade <= 999)) {
                TextView text = (TextView) new AlertDialog.Builder(this).
                        setMessage(
                                (getString(R.string.magnesio4a) + Double.parseDouble(sPeso) * 10 + getString(R.string.magnesio4b)
                                        + (Double.parseDouble(sPeso) * 15 + getString(R.string.magnesio4c)))).show().
                        findViewById(android.R.id.message);
                text.setTextSize(15);
            }
        }


        // No age check; for 20 kg the values are 20.0, 40.0 and 600.0, each followed by a
        // metilprednisolona resource text.
        if ((str.equals(getString(R.string.metilprednisolona)))) {
            TextView text = (TextView) new AlertDialog.Builder(this).
                    setMessage(
                            (getString(R.string.metilprednisolona4a) + Double.parseDouble(sPeso) * 1.0 + getString(R.string.metilprednisolona4b)
                                    + (Double.parseDouble(sPeso) * 2 + getString(R.string.metilprednisolona4c)))
                                    + Double.parseDouble(sPeso) * 30 + getString(R.string.metilprednisolona4d)).show().
                    findViewById(android.R.id.message);
            text.setTextSize(15);
        }

        // Children get weight × 0.15 rounded up to hundredths, 3.0 for 20 kg. Ages 16–999 show the
        // fixed metoclopramida4 text.
        if ((str.equals(getString(R.string.metoclopramida)))) {
            int iIdade = Integer.parseInt(sIdade);
            if ((iIdade >= 0) && (iIdade <= 15)) {
                TextView text = (TextView) new AlertDialog.Builder(this).
                        setMessage(
                                (Math.ceil((Double.parseDouble(sPeso) * 0.15) * 100.0) / 100) + getString(R.string.metoclopramida4k1)).show().
                        findViewById(android.R.id.message);
                text.setTextSize(15);
            }
            if ((iIdade > 15) && (iIdade <= 999)) {
                TextView text = (TextView) new AlertDialog.Builder(this).
                        setMessage(
                                (getString(R.string.metoclopramida4))).show().
                        findViewById(android.R.id.message);
                text.setTextSize(15);
            }
        }


        // For 20 kg the child text shows rounded-up amounts 2.0 and 4.0, joined by the
        // neostigmina4a text, then weight × 0.5 = 10.0 unrounded. Ages 16–999 show the fixed
        // midazolam4 text.
        if ((str.equals(getString(R.string.midazolam)))) {
            int iIdade = Integer.parseInt(sIdade);
            if ((iIdade >= 0) && (iIdade <= 15)) {
                TextView text = (TextView) new AlertDialog.Builder(this).
                        setMessage(
                                (Math.ceil((Double.parseDouble(sPeso) * 0.1) * 100.0) / 100) + getString(R.string.neostigmina4a)
                                        + (Math.ceil((Double.parseDouble(sPeso) * 0.2) * 100.0) / 100) + getString(R.string.midazolam4k1)
                                        + (Double.parseDouble(sPeso) * 0.5) + getString(R.string.midazolam4k2)).show().
                        findViewById(android.R.id.message);
                text.setTextSize(15);
            }
            if ((iIdade > 15) && (iIdade <= 999)) {
                TextView text = (TextView) new AlertDialog.Builder(this).
                        setMessage(
                                (getString(R.string.midazolam4))).show().
                        findViewById(android.R.id.message);
                text.setTextSize(15);
            }
        }


        // Children get four amounts rounded up to hundredths, 4.0, 8.0, 2.0 and 4.0 for 20 kg,
        // then 0.2 and 0.8 from the factors 10 and 40 over 1000. It reuses the neostigmina4a and
        // isoprenalina4b texts as joiners. Ages 16–999 show the fixed morfina4 text.
        if ((str.equals(getString(R.string.morfina)))) {
            int iIdade = Integer.parseInt(sIdade);
            if ((iIdade >= 0) && (iIdade <= 15)) {
                TextView text = (TextView) new AlertDialog.Builder(this).
                        setMessage(
                                (getString(R.string.morfina4k1)
                                        + (Math.ceil((Double.parseDouble(sPeso) * 0.2) * 100.0) / 100) + getString(R.string.neostigmina4a) +
                                        (Math.ceil((Double.parseDouble(sPeso) * 0.4) * 100.0) / 100) + getString(R.string.morfina4k2)
                                        + (Math.ceil((Double.parseDouble(sPeso) * 0.1) * 100.0) / 100) + getString(R.string.neostigmina4a) +
                                        (Math.ceil((Double.parseDouble(sPeso) * 0.2) * 100.0) / 100) + getString(R.string.morfina4k3) +
                                        (Double.parseDouble(sPeso) * 10.0 / 1000) + getString(R.string.isoprenalina4b)
                                        + (Double.parseDouble(sPeso) * 40.0 / 1000) + getString(R.string.morfina4k4))).show().
                        findViewById(android.R.id.message);
                text.setTextSize(15);
            }
            if ((iIdade > 15) && (iIdade <= 999)) {
                TextView text = (TextView) new AlertDialog.Builder(this).
                        setMessage(
                                (getString(R.string.morfina4))).show().
                        findViewById(android.R.id.message);
                text.setTextSize(15);
            }
        }

        // Children get five values: for 20 kg 0.1, 0.2, 0.1, 0.4 and finally weight × 5 / 10000 =
        // 0.01 mg. Each inner parenthesis computes its product before appending its resource text.
        // Ages 16–999 show the fixed naloxona4 text.
        if ((str.equals(getString(R.string.naloxona)))) {
            int iIdade = Integer.parseInt(sIdade);
            if ((iIdade >= 0) && (iIdade <= 15)) {
                TextView text = (TextView) new AlertDialog.Builder(this).
                        setMessage(
                                (Double.parseDouble(sPeso) * 5 / 1000 + getString(R.string.neostigmina4a)
                                        + (Double.parseDouble(sPeso) * 10 / 1000 + getString(R.string.naloxona4k1))
                                        + (Double.parseDouble(sPeso) * 5 / 1000 + getString(R.string.isoprenalina4b))
                                        + (Double.parseDouble(sPeso) * 20 / 1000 + getString(R.string.naloxona4k2)) +
                                        (Double.parseDouble(sPeso) * 5 / 10000) + "mg")).show().
                        findViewById(android.R.id.message);
                text.setTextSize(15);
            }
            if ((iIdade > 15) && (iIdade <= 999)) {
                TextView text = (TextView) new AlertDialog.Builder(this).
                        setMessage(
                                (getString(R.string.naloxona4))).show().
                        findViewById(android.R.id.message);
                text.setTextSize(15);
            }
        }

        // Both bands compute from the weight here. For 20 kg, children get 1.0, 0.4 and 0.2; ages
        // 16–999 get three pairs, 1.0–1.4, 0.2–0.4 and 0.2–0.3, each joined by neostigmina4a and
        // closed by "mg)".
        if ((str.equals(getString(R.string.neostigmina)))) {
            int iIdade = Integer.parseInt(sIdade);
            if ((iIdade >= 0) && (iIdade <= 15)) {
                TextView text = (TextView) new AlertDialog.Builder(this).
                        setMessage(
                                (Double.parseDouble(sPeso) * 50 / 1000) + getString(R.string.neostigmina4k1)
                                        + (Double.parseDouble(sPeso) * 20 / 1000) + getString(R.string.neostigmina4k2)
                                        + (Double.parseDouble(sPeso) * 10 / 1000) + "mg").show().
                        findViewById(android.R.id.message);
                text.setTextSize(15);
            }
            if ((iIdade > 15) && (iIdade <= 999)) {
                TextView text = (TextView) new AlertDialog.Builder(this).
                        setMessage(
                                (Double.parseDouble(sPeso) * 50 / 1000) + getString(R.string.neostigmina4a)
                                        + (Double.parseDouble(sPeso) * 70 / 1000) + getString(R.string.neostigmina4b)
                                        + (Double.parseDouble(sPeso) * 10 / 1000) + getString(R.string.neostigmina4a)
                                        + (Double.parseDouble(sPeso) * 20 / 1000) + getString(R.string.neostigmina4c)
                                        + (Double.parseDouble(sPeso) * 10 / 1000) + getString(R.string.neostigmina4a)
                                        + (Double.parseDouble(sPeso) * 15 / 1000) + "mg)").show().
                        findViewById(android.R.id.message);
                text.setTextSize(15);
            }
        }


        // Shows one fixed text; the branch itself parses neither weight nor age, so it works even
        // when the weight is blank and the unit is not lbs.
        if ((str.equals(getString(R.string.nitroglicerina)))) {
            TextView text = (TextView) new AlertDialog.Builder(this).
                    setMessage(
                            (getString(R.string.nitroglicerina4))).show().
                    findViewById(android.R.id.message);
            text.setTextSize(15);
        }


        // No age check; for 20 kg the values are 20 × 3 × 60 / 10000 = 0.36, 20 × 1.5 × 60 / 1000
        // = 1.8, then 60.0 and 100.0, the last followed by mg.
        if ((str.equals(getString(R.string.nitroprussiato)))) {
            TextView text = (TextView) new AlertDialog.Builder(this).
                    setMessage(
                            (getString(R.string.nitroprussiato4a) + Double.parseDouble(sPeso) * 3.0 * 60.0 / 10000 + getString(R.string.nitroprussiato4b)
                                    + Double.parseDouble(sPeso) * 1.5 * 60 / 1000 + getString(R.string.nitroprussiato4c)
                                    + Double.parseDouble(sPeso) * 3 + getString(R.string.nitroprussiato4d)
                                    + Double.parseDouble(sPeso) * 5) + "mg").show().
                    findViewById(android.R.id.message);
            text.setTextSize(15);
        }


        // The band splits at 12, not 15. Ages 0–12 get weight × 1 / 10000 × 60 and weight / 1000 ×
        // 60, for 20 kg 0.12 and 1.2 mg/h; older ages show the fixed noradrenalina4 text.
        if ((str.equals(getString(R.string.noradrenalina)))) {
            int iIdade = Integer.parseInt(sIdade);
            if ((iIdade >= 0) && (iIdade <= 12)) {
                TextView text = (TextView) new AlertDialog.Builder(this).
                        setMessage(
                                (getString(R.string.noradrenalina4k1) + Double.parseDouble(sPeso) * 1.0 / 10000 * 60 + getString(R.string.isoprenalina4b)
                                        + Double.parseDouble(sPeso) * 1 / 1000 * 60) + "mg/h").show().
                        findViewById(android.R.id.message);
                text.setTextSize(15);
            }
            if ((iIdade > 12) && (iIdade <= 999)) {
                TextView text = (TextView) new AlertDialog.Builder(this).
                        setMessage(
                                (getString(R.string.noradrenalina4))).show().
                        findViewById(android.R.id.message);
                text.setTextSize(15);
            }
        }


        if ((str.equals(getString(R.string.ocitocina)))) {
            // The band splits at age 10. text is declared once for both branches, and neither
            // message uses the weight.
            int iIdade = Integer.parseInt(sIdade);
            TextView text;
            if ((iIdade >= 0) && (iIdade <= 10)) {
                text = (TextView) new AlertDialog.Builder(this).
                        setMessage(
                                ("Lol")).show().
                        findViewById(android.R.id.message);
                text.setTextSize(15);
            }
            if ((iIdade > 10) && (iIdade <= 999)) {
                text = (TextView) new AlertDialog.Builder(this).
                        setMessage(
                                (getString(R.string.ocitocina4))).show().
                        findViewById(android.R.id.message);
                text.setTextSize(15);
            }
        }


        if ((str.equals(getString(R.string.ondansetrom)))) {
            int iIdade = Integer.parseInt(sIdade);
            if ((iIdade >= 0) && (iIdade <= 15)) {
                TextView text = (TextView) new AlertDialog.Builder(this).
                        setMessage(
                                getString(R.string.ondansetrom4k1) + Double.parseDouble(sPeso) * 100.0 / 1000 + getString(R.string.ondansetrom4k2)).show().
                        findViewById(android.R.id.message);
                text.setTextSize(15);
            }
            if ((iIdade > 15) && (iIdade <= 999)) {
                TextView text = (TextView) new AlertDialog.Builder(this).
                        setMessage(
                                getString(R.string.ondansetrom4)).show().
                        findViewById(android.R.id.message);
                text.setTextSize(15);
            }
        }


        // paracetamol is chosen by weight, not by age
        if ((str.equals(getString(R.string.paracetamol)))) {
            // Parsed as a double, so a weight saved in kilograms with decimals, such as "70.5",
            // is compared as it is.
            double dPeso = Double.parseDouble(sPeso);
            // Weights from 0 to 50 inclusive get weight × 15, so 20 kg gives 300.0 before the
            // paracetamol4kid text; weights above 50 and up to 999 get a fixed text, and a
            // negative or larger weight shows nothing.
            if ((dPeso >= 0) && (dPeso <= 50)) {
                TextView text = (TextView) new AlertDialog.Builder(this).
                        setMessage(
                                (Double.parseDouble(sPeso) * 15.0) + getString(R.string.paracetamol4kid)).show().
                        findViewById(android.R.id.message);
                text.setTextSize(15);
            }
            if ((dPeso > 50) && (dPeso <= 999)) {
                TextView text = (TextView) new AlertDialog.Builder(this).
                        setMessage(
                                (getString(R.string.paracetamol4))).show().
                        findViewById(android.R.id.message);
                text.setTextSize(15);
            }
        }


        // Children get weight × 0.5, × 1 and × 5, 10.0, 20.0 and 100.0 for 20 kg, each product
        // computed inside its parentheses before its text is appended. Ages 16–999 show the fixed
        // petidina4 text.
        if ((str.equals(getString(R.string.petidina)))) {
            int iIdade = Integer.parseInt(sIdade);
            if ((iIdade >= 0) && (iIdade <= 15)) {
                TextView text = (TextView) new AlertDialog.Builder(this).
                        setMessage(
                                (Double.parseDouble(sPeso) * 0.5 + getString(R.string.neostigmina4a)) +
                                        (Double.parseDouble(sPeso) * 1 + getString(R.string.petidina4k1))
                                        + Double.parseDouble(sPeso) * 5 + getString(R.string.petidina4k2)).show().
                        findViewById(android.R.id.message);
                text.setTextSize(15);
            }
            if ((iIdade > 15) && (iIdade <= 999)) {
                TextView text = (TextView) new AlertDialog.Builder(this).
                        setMessage(
                                (getString(R.string.petidina4))).show().
                        findViewById(android.R.id.message);
                text.setTextSize(15);
            }
        }


        // Both bands use the labels propofol4a to propofol4e with different factors. For 20 kg,
        // children get 2, 5, 4 and 15 times the weight, 40.0, 100.0, 80.0 and 300.0, plus the
        // extra propofol4k1 text; ages 16–999 get 2, 3, 6 and 10, 40.0, 60.0, 120.0 and 200.0.
        if ((str.equals(getString(R.string.propofol)))) {
            int iIdade = Integer.parseInt(sIdade);
            if ((iIdade >= 0) && (iIdade <= 15)) {
                TextView text = (TextView) new AlertDialog.Builder(this).
                        setMessage(
                                getString(R.string.propofol4a) + Double.parseDouble(sPeso) * 2
                                        + getString(R.string.propofol4b) + Double.parseDouble(sPeso) * 5
                                        + getString(R.string.propofol4c) + Double.parseDouble(sPeso) * 4
                                        + getString(R.string.propofol4d) + Double.parseDouble(sPeso) * 15
                                        + getString(R.string.propofol4e) + getString(R.string.propofol4k1)).show().
                        findViewById(android.R.id.message);
                text.setTextSize(15);
            }
            if ((iIdade > 15) && (iIdade <= 999)) {
                TextView text = (TextView) new AlertDialog.Builder(this).
                        setMessage(
                                getString(R.string.propofol4a) + Double.parseDouble(sPeso) * 2
                                        + getString(R.string.propofol4b) + (Double.parseDouble(sPeso) * 3)
                                        + getString(R.string.propofol4c) + Double.parseDouble(sPeso) * 6
                                        + getString(R.string.propofol4d) + Double.parseDouble(sPeso) * 10
                                        + getString(R.string.propofol4e)).show().
                        findViewById(android.R.id.message);
                text.setTextSize(15);
            }
        }


        // Shows one fixed text and parses neither weight nor age.
        if ((str.equals(getString(R.string.protamina)))) {
            TextView text = (TextView) new AlertDialog.Builder(this).
                    setMessage(
                            getString(R.string.protamina4)).show().
                    findViewById(android.R.id.message);
            text.setTextSize(15);
        }


        // Children get 0.12 and 0.48 mg/h for 20 kg, from the factors 1 and 4 over 10000 times 60.
        // Ages 16–999 get six values: 0.02, 0.12, 0.6, 0.03 (20 × 25 × 60 / 1000000), 0.12 and
        // 0.12, with remifentanil4c used twice.
        if ((str.equals(getString(R.string.remifentanil)))) {
            int iIdade = Integer.parseInt(sIdade);
            if ((iIdade >= 0) && (iIdade <= 15)) {
                TextView text = (TextView) new AlertDialog.Builder(this).
                        setMessage(
                                (Double.parseDouble(sPeso) * 1 / 10000 * 60 + getString(R.string.isoprenalina4b)) +
                                        (Double.parseDouble(sPeso) * 4 / 10000 * 60) + "mg/h").show().
                        findViewById(android.R.id.message);
                text.setTextSize(15);
            }
            if ((iIdade > 15) && (iIdade <= 999)) {
                TextView text = (TextView) new AlertDialog.Builder(this).
                        setMessage(
                                getString(R.string.remifentanil4a) + (Double.parseDouble(sPeso) * 1 / 1000)
                                        + getString(R.string.remifentanil4b) + (Double.parseDouble(sPeso) * 1 * 60 / 10000)
                                        + getString(R.string.remifentanil4c) + (Double.parseDouble(sPeso) * 5 * 60 / 10000)
                                        + getString(R.string.remifentanil4d) + (Double.parseDouble(sPeso) * 25 * 60 / 1000000)
                                        + getString(R.string.remifentanil4c) + (Double.parseDouble(sPeso) * 1 * 60 / 10000)
                                        + getString(R.string.remifentanil4e) + (Double.parseDouble(sPeso) * 1 * 60 / 10000)
                                        + getString(R.string.remifentanil4f)).show().
                        findViewById(android.R.id.message);
                text.setTextSize(15);
            }
        }


        // No age check; for 20 kg it shows rounded-up 12.0, the weight 20.0, then 2.0 and 3.0 mg,
        // then after two line breaks 6.0 and 12.0 mg/h. Every amount except the plain weight × 1
        // is rounded up to hundredths.
        if ((str.equals(getString(R.string.rocuronio)))) {
            TextView text = (TextView) new AlertDialog.Builder(this).
                    setMessage(
                            (getString(R.string.rocuronio4a) + (Math.ceil((Double.parseDouble(sPeso) * 0.6) * 100.0) / 100) + getString(R.string.rocuronio4b) +
                                    (Double.parseDouble(sPeso) * 1) + getString(R.string.rocuronio4c)) +
                                    (Math.ceil((Double.parseDouble(sPeso) * 0.1) * 100.0) / 100) + getString(R.string.rocuronio4b)
                                    + (Math.ceil((Double.parseDouble(sPeso) * 0.15) * 100.0) / 100) + "mg\n\n"
                                    + (getString(R.string.rocuronio4d) + (Math.ceil((Double.parseDouble(sPeso) * 0.3) * 100.0) / 100)
                                    + getString(R.string.rocuronio4e)
                                    + (Math.ceil((Double.parseDouble(sPeso) * 0.6) * 100.0) / 100) + "mg/h")).show().
                    findViewById(android.R.id.message);
            text.setTextSize(15);
        }


        // No age check; for 20 kg the values are 0.004, 0.012, 0.012 and 0.04, the last followed
        // by mg; sufentanil4b is used twice as a joiner.
        if ((str.equals(getString(R.string.sufentanil)))) {
            TextView text = (TextView) new AlertDialog.Builder(this).
                    setMessage(
                            (getString(R.string.sufentanil4a) + (Double.parseDouble(sPeso) * 2 / 10000) + getString(R.string.sufentanil4b)
                                    + (Double.parseDouble(sPeso) * 6 / 10000) + getString(R.string.sufentanil4c)
                                    + (Double.parseDouble(sPeso) * 6 / 10000) + getString(R.string.sufentanil4b)
                                    + (Double.parseDouble(sPeso) * 2 / 1000)) + "mg").show().
                    findViewById(android.R.id.message);
            text.setTextSize(15);
        }


        // The band splits at 17. Ages 0–17 get weight × 2, 40.0 for 20 kg; older ages get 40.0,
        // 80.0, 24.0 and 320.0 from the factors 2, 4, 1.2 and 16.
        if ((str.equals(getString(R.string.sugamadex)))) {
            int iIdade = Integer.parseInt(sIdade);
            if ((iIdade >= 0) && (iIdade <= 17)) {
                TextView text = (TextView) new AlertDialog.Builder(this).
                        setMessage(
                                getString(R.string.sugamadex4k1) + Double.parseDouble(sPeso) * 2 + "mg").show().
                        findViewById(android.R.id.message);
                text.setTextSize(15);
            }
            if ((iIdade > 17) && (iIdade <= 999)) {
                TextView text = (TextView) new AlertDialog.Builder(this).
                        setMessage(
                                (getString(R.string.sugamadex4a) + Double.parseDouble(sPeso) * 2 + getString(R.string.sugamadex4b)
                                        + Double.parseDouble(sPeso) * 4 + getString(R.string.sugamadex4c)
                                        + (Double.parseDouble(sPeso) * 1.2) + getString(R.string.sugamadex4d)
                                        + (Double.parseDouble(sPeso) * 16)) + "mg").show().
                        findViewById(android.R.id.message);
                text.setTextSize(15);
            }
        }


        // Both bands start with weight × 1. Children then get weight × 2 and a literal mg (20.0
        // and 40.0 for 20 kg); ages 16–999 get weight × 1.5 (30.0) followed by the suxametonio4b
        // text.
        if ((str.equals(getString(R.string.suxametonio)))) {
            int iIdade = Integer.parseInt(sIdade);
            if ((iIdade >= 0) && (iIdade <= 15)) {
                TextView text = (TextView) new AlertDialog.Builder(this).
                        setMessage(
                                Double.parseDouble(sPeso) * 1 + getString(R.string.suxametonio4a) + Double.parseDouble(sPeso) * 2 + "mg").show().
                        findViewById(android.R.id.message);
                text.setTextSize(15);
            }
            if ((iIdade > 15) && (iIdade <= 999)) {
                TextView text = (TextView) new AlertDialog.Builder(this).
                        setMessage(
                                (Double.parseDouble(sPeso) * 1 + getString(R.string.suxametonio4a) + (Double.parseDouble(sPeso) * 1.5) +
                                        getString(R.string.suxametonio4b))).show().
                        findViewById(android.R.id.message);
                text.setTextSize(15);
            }
        }


        // Three bands: ages 0–1 get 40.0 and 80.0 for 20 kg, ages 2–15 get 100.0 and 120.0, both
        // reusing the rocuronio4a and neostigmina4a texts; ages 16–999 get 60.0, 100.0, 10.0 and
        // 40.0.
        if ((str.equals(getString(R.string.tiopental)))) {
            int iIdade = Integer.parseInt(sIdade);
            if ((iIdade >= 0) && (iIdade <= 1)) {
                TextView text = (TextView) new AlertDialog.Builder(this).
                        setMessage(
                                (getString(R.string.rocuronio4a) + (Double.parseDouble(sPeso) * 2) +
                                        getString(R.string.neostigmina4a) + (Double.parseDouble(sPeso) * 4)) + "mg").show().
                        findViewById(android.R.id.message);
                text.setTextSize(15);
            }
            if ((iIdade > 1) && (iIdade <= 15)) {
                TextView text = (TextView) new AlertDialog.Builder(this).
                        setMessage(
                                (getString(R.string.rocuronio4a) + (Double.parseDouble(sPeso) * 5) +
                                        getString(R.string.neostigmina4a) + (Double.parseDouble(sPeso) * 6)) + "mg").show().
                        findViewById(android.R.id.message);
                text.setTextSize(15);
            }
            if ((iIdade > 15) && (iIdade <= 999)) {
                TextView text = (TextView) new AlertDialog.Builder(this).
                        setMessage(
                                (getString(R.string.tiopental4a) + (Double.parseDouble(sPeso) * 3) +
                                        getString(R.string.tiopental4b) + (Double.parseDouble(sPeso) * 5) +
                                        getString(R.string.tiopental4c) + (Double.parseDouble(sPeso) * 0.5) +
                                        getString(R.string.tiopental4b) + (Double.parseDouble(sPeso) * 2) + "mg")).show().
                        findViewById(android.R.id.message);
                text.setTextSize(15);
            }
        }


        // No age check; weight × 2 and weight × 2 / 5, 40.0 and 8.0 for 20 kg, with two resource
        // texts between them.
        if ((str.equals(getString(R.string.tramadol)))) {
            TextView text = (TextView) new AlertDialog.Builder(this).
                    setMessage(
                            (Double.parseDouble(sPeso) * 2 + getString(R.string.tramadol4a) + getString(R.string.tramadol4b)
                                    + (Double.parseDouble(sPeso) * 2 / 5) + getString(R.string.tramadol4c))).show().
                    findViewById(android.R.id.message);
            text.setTextSize(15);
        }


        // The band splits at 12. For 20 kg children get 0.2, 1.0, 0.4 and 0.6; older ages get 1.6,
        // 2.0, 0.4, 0.6 and then two mg/h values. In the last one Math.ceil wraps only weight ×
        // 1.4, rounding it up to a whole number before × 60 / 1000: 7 kg gives ceil(9.8) = 10, so
        // 0.6, and 20 kg gives 28, so 1.68.
        if ((str.equals(getString(R.string.vecuronio)))) {
            int iIdade = Integer.parseInt(sIdade);
            if ((iIdade >= 0) && (iIdade <= 12)) {
                TextView text = (TextView) new AlertDialog.Builder(this).
                        setMessage(
                                (getString(R.string.vecuronio4a) + Double.parseDouble(sPeso) * 10 / 1000 + getString(R.string.vecuronio4b)
                                        + Double.parseDouble(sPeso) * 50 / 1000 + getString(R.string.vecuronio4c)
                                        + Double.parseDouble(sPeso) * 20 / 1000 + getString(R.string.vecuronio4b)
                                        + Double.parseDouble(sPeso) * 30 / 1000 + getString(R.string.vecuronio4k1))).show().
                        findViewById(android.R.id.message);
                text.setTextSize(15);
            }
            if ((iIdade > 12) && (iIdade <= 999)) {
                TextView text = (TextView) new AlertDialog.Builder(this).
                        setMessage(
                                (getString(R.string.vecuronio4a) + (Double.parseDouble(sPeso) * 80 / 1000) +
                                        getString(R.string.vecuronio4b) + (Double.parseDouble(sPeso) * 100 / 1000) +
                                        getString(R.string.vecuronio4c) + (Double.parseDouble(sPeso) * 20 / 1000) +
                                        getString(R.string.vecuronio4b) + (Double.parseDouble(sPeso) * 30 / 1000) +
                                        "mg\n\n" + getString(R.string.vecuronio4d) + (Double.parseDouble(sPeso) * 8 * 60 / 10000) +
                                        getString(R.string.vecuronio4e) + (Math.ceil(Double.parseDouble(sPeso) * 1.4) * 60 / 1000) +
                                        "mg/h")).show().
                        findViewById(android.R.id.message);
                text.setTextSize(15);
            }
        }


        // Children get rounded-up weight × 0.1 and × 0.3, 2.0 and 6.0 for 20 kg. Ages 16–999 get
        // the verapamil4 text and weight × 5 × 60 / 1000, 6.0 mg/h.
        if ((str.equals(getString(R.string.verapamil)))) {
            int iIdade = Integer.parseInt(sIdade);
            if ((iIdade >= 0) && (iIdade <= 15)) {
                TextView text = (TextView) new AlertDialog.Builder(this).
                        setMessage(
                                (Math.ceil((Double.parseDouble(sPeso) * 0.1) * 100.0) / 100) + getString(R.string.neostigmina4a) +
                                        (Math.ceil((Double.parseDouble(sPeso) * 0.3) * 100.0) / 100) + getString(R.string.verapamil4k1)).show().
                        findViewById(android.R.id.message);
                text.setTextSize(15);
            }
            if ((iIdade > 15) && (iIdade <= 999)) {
                TextView text = (TextView) new AlertDialog.Builder(this).
                        setMessage(
                                getString(R.string.verapamil4) + (Double.parseDouble(sPeso) * 5 * 60 / 1000) + "mg/h").show().
                        findViewById(android.R.id.message);
                text.setTextSize(15);
            }

        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the stub layout; the list inside it is only available after the stub reports
        // inflation through the listener below.
        setContentView(R.layout.activity_listview);

        // Both radii are read once here, before the stub callback can run.
        defaultRadius = getResources().getDimension(
                R.dimen.default_settings_circle_radius);
        selectedRadius = getResources().getDimension(
                R.dimen.selected_settings_circle_radius);
        // Created before the callback is registered, so onLayoutInflated always finds a non-null
        // adapter to attach.
        adapter = new AdvancedAdapter();

        final WatchViewStub stub = (WatchViewStub) findViewById(R.id.watch_view_stub);
        // WatchViewStub picks and inflates its round or rectangular layout later, so the list
        // lookup and setup must happen in this callback rather than straight after setContentView.
        stub.setOnLayoutInflatedListener(new WatchViewStub.OnLayoutInflatedListener() {
            @Override
            public void onLayoutInflated(WatchViewStub stub) {
                // Looked up on the stub, which holds whichever inner layout it inflated.
                listView = (WearableListView) stub
                        .findViewById(R.id.listView1);
                // Attaching the adapter builds no rows yet; the list asks getItemCount and
                // onBindViewHolder on demand, which read medications at that time.
                listView.setAdapter(adapter);
                // The activity itself receives the list taps, through onClick and
                // onTopEmptyRegionClick above.
                listView.setClickListener(AdvancedListActivity.this);
            }
        });

        // Loaded here in onCreate; the adapter reads this array in getItemCount and
        // onBindViewHolder, so it must be set before the list first asks for rows.
        medications = getResources().getStringArray(R.array.medscase);
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(this);
        String sPeso = sharedPref.getString("pesow", "");
        // These local copies serve only the toast below; onClick reads the preferences again
        // itself.
        String sIdade = sharedPref.getString("idadew", "");
        // first run: store default age, weight and unit
        if (sIdade.equals("")) {
        // Defaults are written only when the age is blank, and then all three keys are written
        // together, replacing any weight or unit already stored.
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putString("idadew", "30");
        editor.putString("pesow", "70");
        editor.putString("spinnerw", "kg");
        // apply() commits in the background; the locals are set on the next lines so the toast
        // shows the defaults without reading them back.
        editor.apply();
        sIdade = "30";
        sPeso = "70";}
        // Shows the stored weight text as saved, so with the lbs unit it shows pounds, while
        // onClick converts to kilograms before computing.
        Toast.makeText(this, getString(R.string.age) + " - " + sIdade + "  " + getString(R.string.peso) + " - " +
                sPeso, Toast.LENGTH_SHORT).show();
    }

    /**
     * An inner, non-static class, so it reads the activity's medications array directly and uses
     * the activity as the Context for new rows.
     */
    public class AdvancedAdapter extends WearableListView.Adapter {

        @Override
        public int getItemCount() {
            // The row count follows the array length; with a null array this call would throw,
            // which is why medications is loaded in onCreate.
            return medications.length;
        }

        @Override
        public WearableListView.ViewHolder onCreateViewHolder(
                ViewGroup parent, int position) {
            // The int argument is named position here, but the list passes the view type;
            // createRowView ignores it and every row is the same RowView.
            return createRowView(parent, position);
        }


        public WearableListView.ViewHolder createRowView(ViewGroup parent, int position) {
            // The RowView becomes holder.itemView, which onBindViewHolder casts back; because
            // RowView implements OnCenterProximityListener, the list can call its centre
            // callbacks.
            return new WearableListView.ViewHolder(
                    new RowView(AdvancedListActivity.this));
        }

        // Binds the drug name and picks the colour of its icon
        @Override
        public void onBindViewHolder(
                WearableListView.ViewHolder holder, int position) {
            // Views are recycled, so binding has to set the text again for each position, and the
            // icon wherever the name matches a list below.
            RowView view = (RowView) holder.itemView;
            // The same view as RowView's label field, looked up again by id.
            TextView textView = (TextView) view.findViewById(R.id.text);
            textView.setText(medications[position]);


            // The same view as RowView's icon field; the checks below set its image only when the
            // name matches, so a name in no list leaves the icon with whatever image it already
            // had.
            CircledImageView c = (CircledImageView) view.findViewById(R.id.image);


            // holder.getPosition() indexes the same array as position above; the colour checks use
            // this name.
            String str = medications[holder.getPosition()];

            // The colour checks are separate ifs, so a name found in two lists ends with the later
            // colour: "Escopolamina" is set green here and salmon further down. The first name in
            // many checks uses case-sensitive equals while the others use equalsIgnoreCase, so
            // only an exact-case name matches that first entry.
            if (str.equals("Atropina") || str.equalsIgnoreCase("Glicopirrolato") || str.equalsIgnoreCase("Escopolamina")) {
                c.setImageResource(R.drawable.green);
            }
            // startsWith("Remifentanil") matches every name beginning with that text, including
            // "Remifentanilo", so the later startsWith adds no match of its own.
            if (str.equalsIgnoreCase("Morfina") || str.equalsIgnoreCase("Fentanil") || str.equalsIgnoreCase("Sufentanil") || str.equalsIgnoreCase("Fentanilo")
                    || str.equalsIgnoreCase("Alfentanil") || str.equalsIgnoreCase("Alfentanilo") || str.equalsIgnoreCase("Petidina") || str.startsWith("Remifentanil")
                    || str.startsWith("Remifentanilo") || str.equalsIgnoreCase("Sufentanilo") || str.equalsIgnoreCase("Tramadol")) {
                c.setImageResource(R.drawable.blue);
            }
            if (str.equals("Propofol") || str.equalsIgnoreCase("Etomidato") || str.equalsIgnoreCase("Cetamina") || str.equalsIgnoreCase("Sevoflurano")
                    || str.equalsIgnoreCase("Ketamina") || str.equalsIgnoreCase("Tiopental")) {
                c.setImageResource(R.drawable.yellow);
            }
            // Both Suxametónio spellings are set red here and then redblack further down, so they
            // end redblack.
            if (str.equals("Rocurónio") || str.equalsIgnoreCase("Cisatracúrio") || str.equals("Rocuronio") || str.equalsIgnoreCase("Suxametónio")
                    || str.equalsIgnoreCase("Cisatracurio") || str.equalsIgnoreCase("Suxametonio") || str.equalsIgnoreCase("Vecuronio") || str.equalsIgnoreCase("Vecurónio")) {
                c.setImageResource(R.drawable.red);
            }
            if (str.equals("Sugamadex") || str.equalsIgnoreCase("Edrofónio") || str.equalsIgnoreCase("Edrofonio") || str.equalsIgnoreCase("Neostigmina")) {
                c.setImageResource(R.drawable.redwhite);
            }
            // equalsIgnoreCase does not ignore accents, so accented and unaccented spellings such
            // as "Magnésio" and "Magnesio" are listed as separate entries.
            if (str.equalsIgnoreCase("Adenosina") || str.equalsIgnoreCase("Aminofilina") || str.equalsIgnoreCase("Amiodarona") || str.equalsIgnoreCase("Cetorolac")
                    || str.equalsIgnoreCase("Fenitoína") || str.equalsIgnoreCase("Heparina") || str.equalsIgnoreCase("Hidrocortisona") || str.equalsIgnoreCase("Isoprenalina")
                    || str.equalsIgnoreCase("Magnésio") || str.equalsIgnoreCase("Ocitocina") || str.equalsIgnoreCase("Paracetamol") || str.equalsIgnoreCase("Ketorolaco")
                    || str.equalsIgnoreCase("Acetaminofeno") || str.equalsIgnoreCase("Oxitocina") || str.equalsIgnoreCase("Magnesio")
                    || str.equalsIgnoreCase("Prednisolona") || str.equalsIgnoreCase("Metilprednisolona")) {
                c.setImageResource(R.drawable.white);
            }
            if (str.equals("Midazolam") || str.equalsIgnoreCase("Diazepam")) {
                c.setImageResource(R.drawable.orange);
            }
            // Runs after the red check and overwrites it for the two Suxametónio spellings;
            // Dantroleno is only matched here.
            if (str.equals("Suxametónio") || str.equalsIgnoreCase("Dantroleno") || str.equals("Suxametonio")) {
                c.setImageResource(R.drawable.redblack);
            }
            if (str.equals("Flumazenil")) {
                c.setImageResource(R.drawable.orangewhite);
            }
            if (str.equals("Naloxona")) {
                c.setImageResource(R.drawable.bluewhite);
            }
            if (str.equals("Adrenalina")) {
                c.setImageResource(R.drawable.purpleblack);
            }
            if (str.equals("Dobutamina") || str.equalsIgnoreCase("Dopamina") || str.equalsIgnoreCase("Efedrina") || str.equalsIgnoreCase("Fenilefrina")
                    || str.equalsIgnoreCase("Noradrenalina")) {
                c.setImageResource(R.drawable.purple);
            }
            if (str.equals("Furosemida") || str.equalsIgnoreCase("Esmolol") || str.equalsIgnoreCase("Fentolamina") || str.equalsIgnoreCase("Labetalol")
                    || str.equalsIgnoreCase("Nitroglicerina") || str.equalsIgnoreCase("Nitroprusiato") || str.equalsIgnoreCase("Nitroprussiato")
                    || str.equalsIgnoreCase("Propanolol") || str.equalsIgnoreCase("Verapamilo")) {
                c.setImageResource(R.drawable.purplewhite);
            }
            // Escopolamina also matched the green check above; this later check leaves it salmon.
            if (str.equals("Ondansetrom") || str.equalsIgnoreCase("Dexametasona") || str.equalsIgnoreCase("Droperidol") || str.equalsIgnoreCase("Escopolamina")
                    || str.equalsIgnoreCase("Metoclopramida")) {
                c.setImageResource(R.drawable.salmon);
            }
            if (str.equals("Protamina")) {
                c.setImageResource(R.drawable.whiteblack);
            }
            if (str.equals("Lidocaína")) {
                c.setImageResource(R.drawable.grey);
            }




            // English names follow, using the same colours; these checks run on every bind after
            // the first set, whichever language the array holds.
            if (str.equals("Atropine") || str.equalsIgnoreCase("Glycopyrrolate") || str.equalsIgnoreCase("Scopolamine")) {
                c.setImageResource(R.drawable.green);
            }
            if (str.equalsIgnoreCase("Morphine") || str.equalsIgnoreCase("Fentanyl") || str.equalsIgnoreCase("Pethidine")) {
                c.setImageResource(R.drawable.blue);
            }
            if (str.equalsIgnoreCase("Etomidate") || str.equalsIgnoreCase("Ketamine") || str.equalsIgnoreCase("Sevoflurane") || str.equalsIgnoreCase("Thiopental")) {
                c.setImageResource(R.drawable.yellow);
            }
            // Suxamethonium is set red here and then redblack below, so it ends redblack.
            if (str.equals("Rocuronium") || str.equalsIgnoreCase("Cisatracurium") || str.equalsIgnoreCase("Suxamethonium")
                    || str.equalsIgnoreCase("Vecuronium")) {
                c.setImageResource(R.drawable.red);
            }
            if (str.equals("Sugammadex") || str.equalsIgnoreCase("Edrophonium") || str.equalsIgnoreCase("Neostigmine")) {
                c.setImageResource(R.drawable.redwhite);
            }
            if (str.equalsIgnoreCase("Adenosine") || str.equalsIgnoreCase("Aminophylline") || str.equalsIgnoreCase("Amiodarone")
                    || str.equalsIgnoreCase("Ketorolac") || str.equalsIgnoreCase("Phenytoin") || str.equalsIgnoreCase("Heparin")
                    || str.equalsIgnoreCase("Hydrocortisone") || str.equalsIgnoreCase("Isoproterenol") || str.equalsIgnoreCase("Magnesium")
                    || str.equalsIgnoreCase("Oxytocin") || str.equalsIgnoreCase("Acetaminophen") || str.equalsIgnoreCase("Prednisolone")
                    || str.equalsIgnoreCase("Methylprednisolone")) {
                c.setImageResource(R.drawable.white);
            }

            if (str.equals("Suxamethonium") || str.equalsIgnoreCase("Dantrolene")) {
                c.setImageResource(R.drawable.redblack);
            }

            if (str.equals("Naloxone")) {
                c.setImageResource(R.drawable.bluewhite);
            }
            if (str.equals("Adrenaline")) {
                c.setImageResource(R.drawable.purpleblack);
            }
            if (str.equals("Dobutamine") || str.equalsIgnoreCase("Dopamine") || str.equalsIgnoreCase("Ephedrine") || str.equalsIgnoreCase("Phenylephrine")
                    || str.equalsIgnoreCase("Norepinephrine")) {
                c.setImageResource(R.drawable.purple);
            }
            if (str.equals("Furosemide") || str.equalsIgnoreCase("Phentolamine")
                    || str.equalsIgnoreCase("Nitroglycerin") || str.equalsIgnoreCase("Nitroprusside")
                    || str.equalsIgnoreCase("Propranolol") || str.equalsIgnoreCase("Verapamil")) {
                c.setImageResource(R.drawable.purplewhite);
            }
            // Scopolamine was set green above and ends salmon here; "Ondansetrón" is also matched
            // in this set.
            if (str.equals("Ondansetron") || str.equalsIgnoreCase("Ondansetrón") || str.equalsIgnoreCase("Dexamethasone") || str.equalsIgnoreCase("Scopolamine")
                    || str.equalsIgnoreCase("Metoclopramide")) {
                c.setImageResource(R.drawable.salmon);
            }
            if (str.equals("Protamine")) {
                c.setImageResource(R.drawable.whiteblack);
            }
            if (str.equals("Lidocaine")) {
                // Last check of the chain, so grey is final for Lidocaine.
                c.setImageResource(R.drawable.grey);
            }

        }

    }

    /**
     * Inflates row_advanced_item_layout into itself and keeps the icon and label so the centre
     * callbacks can animate them without repeated lookups.
     */
    private final class RowView extends FrameLayout implements WearableListView.OnCenterProximityListener {
        final CircledImageView icon;
        final TextView label;
        /**
         * The platform darker_gray colour, read once per row in the constructor.
         */
        private final int normalColor;
        /**
         * The platform holo_blue_dark colour, read once per row in the constructor.
         */
        private final int selectedColor;

        public RowView(Context context) {
            super(context);
            // Passing this as the root attaches the layout's views as children of the FrameLayout,
            // which is what lets the findViewById calls below and onBindViewHolder find them.
            View.inflate(context, R.layout.row_advanced_item_layout, this);
            icon = (CircledImageView) findViewById(R.id.image);
            label = (TextView) findViewById(R.id.text);
            normalColor = getResources().getColor(
                    android.R.color.darker_gray);
            selectedColor = getResources().getColor(
                    android.R.color.holo_blue_dark);
        }

        // Row moved to the centre of the list
        @Override
        public void onCenterPosition(boolean animate) {
            // Restores full size and opacity through ViewPropertyAnimator; the animate flag is not
            // consulted, so the change is animated either way.
            icon.animate().scaleX(1f).scaleY(1f).alpha(1);
            label.animate().scaleX(1f).scaleY(1f).alpha(1);
        }


        // Row moved away from the centre of the list
        @Override
        public void onNonCenterPosition(boolean animate) {
            // Rows off centre shrink to 80% and fade to 60% opacity; onCenterPosition returns them
            // to scale 1 and alpha 1.
            icon.animate().scaleX(.8f).scaleY(.8f).alpha(.6f);
            label.animate().scaleX(.8f).scaleY(.8f).alpha(.6f);
        }
    }
}
