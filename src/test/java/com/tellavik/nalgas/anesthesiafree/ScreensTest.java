/*
 * Drives the app's activities under Robolectric and checks what each screen shows and where each
 * tap leads. Each test builds its activity with setup(), acts on its views, then reads the outcome
 * through shadows: the latest AlertDialog, the latest toast, the next scheduled alarm or the next
 * started activity. The helpers at the end share these checks. assertStarted consumes the started
 * intent, so a test that keeps tapping on one screen sees only what its last action started.
 * Looper idling after clicks and spinner selections lets posted work run before anything is read.
 */
package com.tellavik.nalgas.anesthesiafree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.Adapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.tellavik.nalgas.anesthesiafree.secondary.checklist;
import com.tellavik.nalgas.anesthesiafree.util.steroiddexa;
import com.tellavik.nalgas.anesthesiafree.util.steroidhidro;
import com.tellavik.nalgas.anesthesiafree.util.steroidmetil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPendingIntent;
import org.robolectric.shadows.ShadowToast;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/** The phone screens reached from the drawer and the menus, and the two older screens. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    @Test
    public void medicacaoListsSortedDrugsIndexesLettersAndOpensDialogs() {
        // setup() runs the activity through create, start and resume, so the list and side index
        // are filled before the first lookup.
        Activity screen = Robolectric.buildActivity(medicacao.class).setup().get();
        ListView list = screen.findViewById(R.id.list_meds);
        String[] meds = screen.getResources().getStringArray(R.array.meds);
        List<String> shown = items(list.getAdapter());
        assertEquals(Arrays.asList(meds), shown);
        List<String> sorted = new ArrayList<>(shown);
        // An English Collator compares base letters first and uses accents and case only as
        // tie-breakers, so accented names must sit among their unaccented neighbours.
        sorted.sort(Collator.getInstance(Locale.ENGLISH));
        assertEquals(sorted, shown);

        // each clickable side-index letter selects the first drug with that letter
        LinearLayout index = screen.findViewById(R.id.side_index);
        // Counts the letters that have a click listener; the check after the loop also requires
        // every child of the index to be one.
        int letters = 0;
        for (int i = 0; i < index.getChildCount(); i++) {
            View v = index.getChildAt(i);
            if (!v.hasOnClickListeners()) {
                continue;
            }
            String letter = ((TextView) v).getText().toString();
            v.performClick();
            // Drains the main looper so any work the click posted has run before the position is
            // read.
            ShadowLooper.idleMainLooper();
            int selected = list.getSelectedItemPosition();
            assertTrue(letter, shown.get(selected).startsWith(letter));
            // Because the list is sorted, rows sharing a first letter are contiguous, so checking
            // only the previous row proves this is the first such row.
            assertTrue(letter, selected == 0 || !shown.get(selected - 1).startsWith(letter));
            letters++;
        }
        assertTrue(letters > 5);
        assertEquals(letters, index.getChildCount());

        // The dexametason dialog carries two texts: the message from dexametason1 and a TextView,
        // set as its view, from dexametason5. Its negative button must open the dexa steroid
        // converter.
        AlertDialog dialog = tapDrug(screen, list, R.string.dexametason);
        assertEquals(screen.getString(R.string.dexametason1), shadowOf(dialog).getMessage().toString());
        assertEquals(screen.getString(R.string.dexametason5), ((TextView) shadowOf(dialog).getView()).getText().toString());
        clickDialogButton(dialog, DialogInterface.BUTTON_NEGATIVE);
        assertStarted(screen, steroiddexa.class);

        // The intralipid dialog is checked only for its view text.
        dialog = tapDrug(screen, list, R.string.intralipid);
        assertEquals(screen.getString(R.string.intralipid5), ((TextView) shadowOf(dialog).getView()).getText().toString());

        dialog = tapDrug(screen, list, R.string.nimodipina);
        assertEquals(screen.getString(R.string.nimodipina1), shadowOf(dialog).getMessage().toString());
        // The expected label is a literal, so this check does not depend on the language.
        assertEquals("mg/h -> ml/h", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        clickDialogButton(dialog, DialogInterface.BUTTON_NEGATIVE);
        assertStarted(screen, debitocalc.class);

        // The drug is tapped again, and the newest dialog is used for the neutral button, which
        // must open the calculator.
        dialog = tapDrug(screen, list, R.string.nimodipina);
        assertEquals("Calc.", dialog.getButton(DialogInterface.BUTTON_NEUTRAL).getText().toString());
        clickDialogButton(dialog, DialogInterface.BUTTON_NEUTRAL);
        assertStarted(screen, calculator.class);
    }

    @Test
    public void tecnicasRowsOpenTheFiveTechniqueScreensWithTheirText() {
        Activity screen = Robolectric.buildActivity(tecnicas.class).setup().get();
        ListView list = screen.findViewById(R.id.mylist);
        // targets and texts are parallel: row i must start targets[i], whose screen must show
        // texts[i].
        Class<?>[] targets = {epidural.class, cvc.class, linha.class, plexos.class, raqui.class};
        int[] texts = {R.string.epidural1, R.string.cvc1, R.string.linha1, R.string.plexo1, R.string.raqui1};
        assertEquals(targets.length, list.getAdapter().getCount());
        for (int i = 0; i < targets.length; i++) {
            // The clicked view is null; only the position and id, both i, reach the listener.
            list.performItemClick(null, i, i);
            Intent started = assertStarted(screen, targets[i]);
            @SuppressWarnings("unchecked")
            Activity technique = Robolectric.buildActivity((Class<? extends Activity>) targets[i], started).setup().get();
            assertTrue(targets[i].getSimpleName(),
                    Views.texts(technique.findViewById(R.id.activity_frame)).contains(technique.getString(texts[i])));
        }
    }

    @Test
    public void antibiotSurgeryOpensItsProphylaxisDialog() {
        Activity screen = Robolectric.buildActivity(antibiot.class).setup().get();
        ExpandableListView list = screen.findViewById(R.id.lvExp);
        int group = list.getExpandableListAdapter().getGroupCount() - 1; // ophthalmology, the last group
        assertEquals(13, group + 1);
        int child = list.getExpandableListAdapter().getChildrenCount(group) - 1;
        String surgery = (String) list.getExpandableListAdapter().getChild(group, child);
        // The last child of the last group must be cir86, matching the running count of 86 checked
        // over the same groups in ResourcesTest.
        assertEquals(screen.getString(R.string.cir86), surgery);

        // expandGroup returns true only when the group was collapsed. The child gets a flat
        // position only while its group is expanded.
        assertTrue(list.expandGroup(group));
        // getFlatListPosition turns the packed group and child into the row index the list view
        // clicks on.
        list.performItemClick(null, list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(group, child)), child);

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(dialog);
        String message = shadowOf(dialog).getMessage().toString();
        assertTrue(message.startsWith(surgery));
        // The message is the surgery name followed by four strings joined with no separator, so
        // any spacing must come from the strings themselves.
        assertEquals(surgery + screen.getString(R.string.atbz) + screen.getString(R.string.atbcatarata1)
                + screen.getString(R.string.atbmais) + screen.getString(R.string.atbcatarata2), message);
    }

    @Test
    public void legendaRowsCarryTheirGroupColourAndChecklistShowsItsText() {
        Activity legend = Robolectric.buildActivity(Legenda.class).setup().get();
        ListView list = legend.findViewById(R.id.mylist);
        // The expected drawables are listed in row order; ResourcesTest counts the same sixteen as
        // distinct.
        int[] colours = {R.drawable.green, R.drawable.blue, R.drawable.yellow, R.drawable.red, R.drawable.redwhite,
                R.drawable.white, R.drawable.orange, R.drawable.redblack, R.drawable.orangewhite, R.drawable.bluewhite,
                R.drawable.purpleblack, R.drawable.purple, R.drawable.purplewhite, R.drawable.salmon,
                R.drawable.whiteblack, R.drawable.grey};
        assertEquals(colours.length, list.getAdapter().getCount());
        for (int i = 0; i < colours.length; i++) {
            // Each row is requested straight from the adapter, so rows are checked without being
            // laid out on screen.
            View row = list.getAdapter().getView(i, null, list);
            ImageView icon = row.findViewById(R.id.icon);
            assertEquals(list.getAdapter().getItem(i).toString(), colours[i],
                    shadowOf(icon.getDrawable()).getCreatedFromResId());
        }

        Activity check = Robolectric.buildActivity(checklist.class).setup().get();
        assertTrue(Views.texts(check.findViewById(android.R.id.content)).contains(check.getString(R.string.checklisttxt)));
    }

    @Test
    public void alarmButtonsScheduleAlarm1AtTheirDelayToastAndClose() {
        // minutes, toasts and the button order run parallel. The i-th Button found depth first
        // under the content view must schedule minutes[i] and show toasts[i].
        int[] minutes = {5, 10, 15, 30, 60, 120, 180, 240};
        int[] toasts = {R.string.alarmeadd5min, R.string.alarmeadd10min, R.string.alarmeadd15min, R.string.alarmeadd30min,
                R.string.alarmeadd1hr, R.string.alarmeadd2hr, R.string.alarmeadd3hr, R.string.alarmeadd4hr};
        for (int i = 0; i < minutes.length; i++) {
            // A fresh activity is built for every button, because each click must finish the
            // activity it ran on.
            Activity screen = Robolectric.buildActivity(alarm.class).setup().get();
            AlarmManager alarmManager = (AlarmManager) screen.getSystemService(Context.ALARM_SERVICE);
            // before and after bracket the click, so the trigger time must lie within one second
            // of either bound plus the delay. For 5 minutes, that delay is 300000 ms.
            long before = Calendar.getInstance().getTimeInMillis();
            Views.all(screen.findViewById(android.R.id.content), Button.class).get(i).performClick();
            long after = Calendar.getInstance().getTimeInMillis();

            ShadowAlarmManager.ScheduledAlarm scheduled = shadowOf(alarmManager).getNextScheduledAlarm();
            assertNotNull(minutes[i] + " min", scheduled);
            assertEquals(AlarmManager.RTC_WAKEUP, scheduled.getType());
            long delay = TimeUnit.MINUTES.toMillis(minutes[i]);
            assertTrue(minutes[i] + " min", scheduled.getTriggerAtMs() >= before + delay - 1000
                    && scheduled.getTriggerAtMs() <= after + delay + 1000);
            ShadowPendingIntent pending = shadowOf(scheduled.operation);
            assertTrue(pending.isActivityIntent());
            // Request codes run one per button, from 12341 for the first button to 12348 for the
            // eighth.
            assertEquals(12341 + i, pending.getRequestCode());
            assertEquals(alarm1.class.getName(), pending.getSavedIntent().getComponent().getClassName());
            assertEquals(screen.getString(toasts[i]), ShadowToast.getTextOfLatestToast());
            assertTrue(screen.isFinishing());
        }

        // The screen the alarm opens must show alarm1_text and must close on its first button.
        Activity ringing = Robolectric.buildActivity(alarm1.class).setup().get();
        assertTrue(Views.texts(ringing.findViewById(android.R.id.content)).contains(ringing.getString(R.string.alarm1_text)));
        Views.all(ringing.findViewById(android.R.id.content), Button.class).get(0).performClick();
        assertTrue(ringing.isFinishing());
    }

    @Test
    public void debitocalcConvertsMgPerHourToMlPerHourAndKeepsResultOnEmptyOrNonNumericField() {
        Activity screen = Robolectric.buildActivity(debitocalc.class).setup().get();
        TextView result = screen.findViewById(R.id.resultmlh);
        ((EditText) screen.findViewById(R.id.mghr)).setText("10");
        ((EditText) screen.findViewById(R.id.mg)).setText("50");
        ((EditText) screen.findViewById(R.id.ml)).setText("50");
        screen.findViewById(R.id.buttresml).performClick();
        // 50 mg in 50 ml is 1 mg per ml, so 10 mg/h must read 10.0 ml/h. The result shows one
        // decimal place and a space before the unit.
        assertEquals("10.0 ml/h", result.getText().toString());

        ((EditText) screen.findViewById(R.id.mg)).setText("");
        screen.findViewById(R.id.buttresml).performClick();
        assertEquals("10.0 ml/h", result.getText().toString());

        ((EditText) screen.findViewById(R.id.mg)).setText(".");
        screen.findViewById(R.id.buttresml).performClick();
        assertEquals("10.0 ml/h", result.getText().toString());
    }

    @Test
    public void steroidConvertersGiveAllEquivalents() {
        // steroiddexa: spinner position = drug of the typed dose; results dexa, hidro, metil, predni.
        // Factors dexa 0.75, hidro 20, metil 4, predni 5; converted values go through Math.round,
        // dexa to hundredths of a mg.
        String[] doses = {"4", "100", "40", "50"};
        String[][] expected = {
                {"4.0 mg", "107.0 mg", "21.0 mg", "27.0 mg"},   // 20*4/0.75=106.7, 4*4/0.75=21.3, 5*4/0.75=26.7
                {"3.75 mg", "100.0 mg", "20.0 mg", "25.0 mg"},  // 0.75*100/20, 4*100/20, 5*100/20
                {"7.5 mg", "200.0 mg", "40.0 mg", "50.0 mg"},   // 0.75*40/4, 20*40/4, 5*40/4
                {"7.5 mg", "200.0 mg", "40.0 mg", "50.0 mg"}};  // 0.75*50/5, 20*50/5, 4*50/5
        // Spinner position 0 is not exercised. A fresh activity for each position keeps earlier
        // results from leaking into the next check.
        for (int position = 1; position <= 4; position++) {
            Activity screen = Robolectric.buildActivity(steroiddexa.class).setup().get();
            ((Spinner) screen.findViewById(R.id.spinnerconv)).setSelection(position);
            // Idles for 100 ms so the spinner's selection reaches the activity before the dose is
            // typed and calculated.
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            ((EditText) screen.findViewById(R.id.dose)).setText(doses[position - 1]);
            screen.findViewById(R.id.buttcalc).performClick();
            assertEquals("position " + position, Arrays.asList(expected[position - 1]),
                    results(screen, R.id.dexa, R.id.hidro1, R.id.metil1, R.id.predni1));
        }

        // steroidhidro: hidro1 shows dexa, metil1 metil, predni1 predni
        Activity hidro = Robolectric.buildActivity(steroidhidro.class).setup().get();
        ((EditText) hidro.findViewById(R.id.mghr)).setText("10");
        hidro.findViewById(R.id.buttcalc).performClick();
        // A 10 mg hidro dose gives dexa 0.75*10/20 = 0.375, rounded to 0.38. It gives metil
        // 4*10/20 = 2.0, and predni 5*10/20 = 2.5, which Math.round takes to 3.0.
        assertEquals(Arrays.asList("0.38 mg", "2.0 mg", "3.0 mg"), results(hidro, R.id.hidro1, R.id.metil1, R.id.predni1));
        // an empty or non-numeric dose keeps the previous results
        for (String dose : new String[] {"", "."}) {
            ((EditText) hidro.findViewById(R.id.mghr)).setText(dose);
            hidro.findViewById(R.id.buttcalc).performClick();
            assertEquals(Arrays.asList("0.38 mg", "2.0 mg", "3.0 mg"), results(hidro, R.id.hidro1, R.id.metil1, R.id.predni1));
        }

        // steroidmetil: hidro1 shows dexa, metil1 hidro, predni1 predni
        Activity metil = Robolectric.buildActivity(steroidmetil.class).setup().get();
        ((EditText) metil.findViewById(R.id.mghr)).setText("40");
        metil.findViewById(R.id.buttcalc).performClick();
        // A 40 mg metil dose gives dexa 0.75*40/4 = 7.5, hidro 20*40/4 = 200 and predni 5*40/4 =
        // 50.
        assertEquals(Arrays.asList("7.5 mg", "200.0 mg", "50.0 mg"), results(metil, R.id.hidro1, R.id.metil1, R.id.predni1));
        ((EditText) metil.findViewById(R.id.mghr)).setText(".");
        metil.findViewById(R.id.buttcalc).performClick();
        assertEquals(Arrays.asList("7.5 mg", "200.0 mg", "50.0 mg"), results(metil, R.id.hidro1, R.id.metil1, R.id.predni1));
    }

    @Test
    public void steroiddexaClearsItsResultsOnAnEmptyOrNonNumericDose() {
        // steroiddexa clears its four results
        Activity dexa = Robolectric.buildActivity(steroiddexa.class).setup().get();
        ((Spinner) dexa.findViewById(R.id.spinnerconv)).setSelection(1);
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        for (String dose : new String[] {"", "."}) {
            ((EditText) dexa.findViewById(R.id.dose)).setText("4");
            dexa.findViewById(R.id.buttcalc).performClick();
            ((EditText) dexa.findViewById(R.id.dose)).setText(dose);
            dexa.findViewById(R.id.buttcalc).performClick();
            assertEquals(Arrays.asList("", "", "", ""), results(dexa, R.id.dexa, R.id.hidro1, R.id.metil1, R.id.predni1));
        }
    }

    @Test
    public void casocliDoseDialogsMenuAndChecklist() {
        Activity screen = Robolectric.buildActivity(casocli.class).setup().get();
        ListView list = screen.findViewById(R.id.mylist);
        EditText peso = screen.findViewById(R.id.peso);
        EditText idade = screen.findViewById(R.id.idade);
        // The screen opens with a weight of 70 and an age of 30 already filled in.
        assertEquals("70", peso.getText().toString());
        assertEquals("30", idade.getText().toString());
        // Row 2 is alfentanil, the third name in CASES. For 70 kg the expected ranges work out to
        // 0.005 to 0.01 mg/kg, and 0.01 to 0.02 mg/kg for intubation.
        String alfentanil70kg = "0.35mg  a  0.7mg\n\nDiminuição da resposta cardiovascular à intubação - 0.7mg  a  1.4mg";

        list.performItemClick(null, 2, 2);
        assertEquals(alfentanil70kg, latestDialogMessage());

        ((Spinner) screen.findViewById(R.id.spinner)).setSelection(1); // lbs: 100 lbs -> 45.36 kg
        peso.setText("100");
        list.performItemClick(null, 2, 2);
        // The same factors applied to 45.36 kg give 0.005*45.36 = 0.2268 and 0.02*45.36 = 0.9072.
        assertEquals("0.2268mg  a  0.4536mg\n\nDiminuição da resposta cardiovascular à intubação - 0.4536mg  a  0.9072mg",
                latestDialogMessage());

        // Menu item 1 must open the legend screen, and item 2 must reset both fields to 0.
        shadowOf(screen).clickMenuItem(1);
        assertStarted(screen, Legenda.class);
        shadowOf(screen).clickMenuItem(2);
        assertEquals("0", peso.getText().toString());
        assertEquals("0", idade.getText().toString());

        // The first Button found depth first under the content view must open the checklist.
        Views.all(screen.findViewById(android.R.id.content), Button.class).get(0).performClick();
        assertStarted(screen, checklist.class);
    }

    @Test
    public void casocliEmptyOrNonNumericWeightOrEmptyAgeRestoresDefaultsWithoutDialog() {
        Activity screen = Robolectric.buildActivity(casocli.class).setup().get();
        ListView list = screen.findViewById(R.id.mylist);
        EditText peso = screen.findViewById(R.id.peso);
        EditText idade = screen.findViewById(R.id.idade);
        // The pairs are an empty weight, an empty age, and a weight that does not parse.
        String[][] inputs = {{"", "45"}, {"80", ""}, {".", "45"}};
        for (String[] input : inputs) {
            peso.setText(input[0]);
            idade.setText(input[1]);
            list.performItemClick(null, 2, 2);
            assertEquals("70", peso.getText().toString());
            assertEquals("30", idade.getText().toString());
            assertNull(ShadowAlertDialog.getLatestAlertDialog());
        }
    }

    // --- helpers ---

    private static AlertDialog tapDrug(Activity screen, ListView list, int nameRes) {
        int position = items(list.getAdapter()).indexOf(screen.getString(nameRes));
        assertTrue(position >= 0);
        list.performItemClick(null, position, position);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        return dialog;
    }

    /**
     * Draining the looper lets the work the click posted run before the caller checks its effect.
     */
    private static void clickDialogButton(AlertDialog dialog, int which) {
        dialog.getButton(which).performClick();
        ShadowLooper.idleMainLooper();
    }

    private static String latestDialogMessage() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(dialog);
        return shadowOf(dialog).getMessage().toString();
    }

    /**
     * Pops the next started intent and requires it to name target. The second pop must be empty,
     * so exactly one activity was started since the last check.
     */
    private static Intent assertStarted(Activity activity, Class<?> target) {
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertNotNull(target.getSimpleName(), started);
        assertEquals(target.getName(), started.getComponent().getClassName());
        assertNull(shadowOf(activity).getNextStartedActivity());
        return started;
    }

    /**
     * Reads the text of each TextView id in the order given, so the expected lists follow the
     * argument order.
     */
    private static List<String> results(Activity activity, int... ids) {
        List<String> out = new ArrayList<>();
        for (int id : ids) {
            out.add(((TextView) activity.findViewById(id)).getText().toString());
        }
        return out;
    }

    /**
     * String.valueOf turns each adapter item into text, giving "null" for a null item.
     */
    private static List<String> items(Adapter adapter) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            out.add(String.valueOf(adapter.getItem(i)));
        }
        return out;
    }
}
