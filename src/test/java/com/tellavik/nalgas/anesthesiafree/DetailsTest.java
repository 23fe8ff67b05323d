/*
 * Each test writes age, weight and unit index to the default preferences, then builds details up
 * to resume and reads the text of its five result views. Unit index 0 is kilograms and 1 is
 * pounds, as the second test's name and numbers show.
 */
package com.tellavik.nalgas.anesthesiafree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.preference.PreferenceManager;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** details, opened by favoritos' "more", for the stored age and weight. */
@RunWith(RobolectricTestRunner.class)
public class DetailsTest {

    private Activity start(String idade, String peso, int unit) {
        // commit writes synchronously, so the values are in place before setup() runs details'
        // onCreate.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("idade", idade).putString("peso", peso).putInt("spinnerSelection", unit).commit();
        return Robolectric.buildActivity(details.class).setup().get();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void childOfFiveAndTwentyKilograms() {
        Activity activity = start("5", "20", 0);

        // The expected volumes are multiples of the weight: 120 and 160 are 6 and 8 times 20 kg,
        // and 1600 below is 80 times 20.
        assertTrue(text(activity, R.id.volumes1).startsWith(activity.getString(R.string.volcorrente) + "120.0"
                + activity.getString(R.string.arta) + "160.0ml\n" + activity.getString(R.string.volminuto) + "3.08l/min"));
        assertTrue(text(activity, R.id.volumes2).contains(activity.getString(R.string.info3) + "5.25"
                + activity.getString(R.string.info4) + "4.25" + activity.getString(R.string.info5) + "14.5cm"));
        assertEquals(activity.getString(R.string.info9), text(activity, R.id.volumes3));
        assertEquals(activity.getString(R.string.fluidos) + "63ml/h", text(activity, R.id.volumes4));
        assertEquals(activity.getString(R.string.volume) + "1600.0ml  ", text(activity, R.id.volumes5));
    }

    @Test
    public void adultWeightInPoundsIsConverted() {
        Activity activity = start("30", "154", 1);

        // 154 lb is taken as 70 kg: 420 and 560 are 6 and 8 times 70, and 5250 and 4550 below are
        // 75 and 65 times 70.
        assertTrue(text(activity, R.id.volumes1).contains("420.0" + activity.getString(R.string.arta) + "560.0"));
        assertTrue(text(activity, R.id.volumes1).endsWith(activity.getString(R.string.sevodetails) + "1.92"
                + activity.getString(R.string.desfdetails) + "7.02%"));
        // For age 5 volumes2 is built from numbers, while for age 30 it is a fixed string, as
        // volumes3 is for both ages.
        assertEquals(activity.getString(R.string.info7), text(activity, R.id.volumes2));
        assertEquals(activity.getString(R.string.info11), text(activity, R.id.volumes3));
        assertEquals(activity.getString(R.string.fluidos) + "140ml/h", text(activity, R.id.volumes4));
        assertEquals(activity.getString(R.string.volumeh) + "5250.0ml  " + activity.getString(R.string.volumem) + "4550.0ml",
                text(activity, R.id.volumes5));
    }
}
