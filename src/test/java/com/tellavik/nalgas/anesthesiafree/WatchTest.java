/*
 * Runs the two watch list activities under Robolectric and checks what the user sees. The shared
 * preferences written before an activity starts are the age, weight and unit the dose dialogs use.
 * start() builds an activity, drains the main looper and returns its list. tap() clicks a row and
 * reads the message of the newest alert dialog. One test taps the list's padding above the rows
 * and expects the empty-area toast.
 */
package com.tellavik.nalgas.anesthesiafree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.support.wearable.view.WearableListView;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The watch lists: AdvancedListActivity with its dose dialogs, and SimpleListActivity. */
@RunWith(RobolectricTestRunner.class)
public class WatchTest {

    /**
     * This is the app's default preferences file, the same one the activity reads. Robolectric
     * gives each test a fresh application, so values written in one test do not reach the next.
     */
    private final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());

    private static WearableListView start(Class<? extends Activity> watchList) {
        Activity activity = Robolectric.buildActivity(watchList).setup().get();
        // Runs work posted to the main looper during setup, so the list already has rows laid out
        // when it is looked up and tapped.
        ShadowLooper.idleMainLooper();
        return activity.findViewById(R.id.listView1);
    }

    private WearableListView startSynced(String idade, String peso, String unit) {
        // commit() writes at once rather than in the background, so the activity started on the
        // next line already sees these values.
        prefs.edit().putString("idadew", idade).putString("pesow", peso).putString("spinnerw", unit).commit();
        return start(AdvancedListActivity.class);
    }

    private static String tap(WearableListView list, int row) {
        list.getChildAt(row).performClick();
        // The dose is the text of the newest alert dialog's message, so this only reads the right
        // text if the click opened a dialog.
        return ((TextView) ShadowAlertDialog.getLatestAlertDialog().findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void rowsAreTheDrugsWithTheirColours() {
        WearableListView list = startSynced("30", "70", "kg");

        String[] drugs = RuntimeEnvironment.getApplication().getResources().getStringArray(R.array.medscase);
        assertEquals(drugs.length, list.getAdapter().getItemCount());
        // Only the first three rows have their icons checked; the row count is checked against the
        // whole array.
        int[] colours = {R.drawable.white, R.drawable.purpleblack, R.drawable.blue};
        for (int row = 0; row < colours.length; row++) {
            assertEquals(drugs[row], ((TextView) list.getChildAt(row).findViewById(R.id.text)).getText().toString());
            ImageView icon = list.getChildAt(row).findViewById(R.id.image);
            assertEquals(colours[row], shadowOf(icon.getDrawable()).getCreatedFromResId());
        }
    }

    @Test
    public void tapShowsTheChildDoseForTheSyncedWeight() {
        // Row 0 with age 5 and weight 20 kg: the test pins only the message's start (1.0 followed
        // by the R.string.adenosina4kida text) and its end (6.0mg).
        String dose = tap(startSynced("5", "20", "kg"), 0);

        assertTrue(dose, dose.startsWith("1.0" + RuntimeEnvironment.getApplication().getString(R.string.adenosina4kida)));
        assertTrue(dose, dose.endsWith("6.0mg"));
    }

    @Test
    public void tapShowsTheAdultDoseForASyncedWeightInPounds() {
        // Row 2 with age 30 and weight 154 in lbs: the message must begin 0.35,
        // R.string.alfentanil4a, 0.7 and end with that string, then 1.4mg.
        String dose = tap(startSynced("30", "154", "lbs"), 2);

        String to = RuntimeEnvironment.getApplication().getString(R.string.alfentanil4a);
        assertTrue(dose, dose.startsWith("0.35" + to + "0.7"));
        assertTrue(dose, dose.endsWith(to + "1.4mg"));
    }

    @Test
    public void tapOutsideTheRowsShowsAHint() {
        WearableListView list = startSynced("30", "70", "kg");
        long now = SystemClock.uptimeMillis();
        // Halfway up the first row's top edge lies in the list's top padding. There
        // findChildViewUnder finds no row, so the list reports an empty-region tap. With no top
        // padding, y would be 0, inside the first row.
        float y = list.getChildAt(0).getTop() / 2f;
        // The list acts on ACTION_UP, but the DOWN is sent first so the pair forms one complete
        // gesture.
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 10, y, 0));

        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.emptyarea), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void firstStartStoresTheDefaults() {
        // Nothing is written beforehand, so the stored values must come from the activity itself.
        // They match the values the synced tests pass.
        start(AdvancedListActivity.class);

        assertEquals("30", prefs.getString("idadew", null));
        assertEquals("70", prefs.getString("pesow", null));
        assertEquals("kg", prefs.getString("spinnerw", null));
    }

    @Test
    public void simpleListShowsTheDrugNames() {
        WearableListView list = start(SimpleListActivity.class);

        String[] meds = RuntimeEnvironment.getApplication().getResources().getStringArray(R.array.meds);
        assertEquals(meds.length, list.getAdapter().getItemCount());
        // Rows of this list use R.id.textView, not the R.id.text of the advanced list.
        assertEquals(meds[0], ((TextView) list.getChildAt(0).findViewById(R.id.textView)).getText().toString());
        assertEquals(meds[1], ((TextView) list.getChildAt(1).findViewById(R.id.textView)).getText().toString());
    }
}
