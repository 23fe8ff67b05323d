/*
 * Drives favoritos through Robolectric: each test starts it, acts on its list, dialogs, pickers,
 * spinner or menu, idles the main looper so posted work finishes, and checks views, started
 * intents, stored preferences or the stored favourites. Age, weight and unit travel through the
 * default shared preferences, which tests either preload before start or change through the
 * pickers and spinner.
 */
package com.tellavik.nalgas.anesthesiafree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.Spinner;
import android.widget.TextView;

import com.tellavik.nalgas.anesthesiafree.adapters.Product;
import com.tellavik.nalgas.anesthesiafree.adapters.ProductListAdapter;
import com.tellavik.nalgas.anesthesiafree.adapters.SharedPreference;
import com.tellavik.nalgas.anesthesiafree.secondary.checklist;
import com.tellavik.nalgas.anesthesiafree.util.steroiddexa;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

/** favoritos as the drawer opens it: the product list, dose dialogs, favourites, pickers, menu, back and watch sync. */
@RunWith(RobolectricTestRunner.class)
public class FavoritosTest {

    /**
     * Both are set in setUp for each test; prefs is the default preferences file that favoritos
     * reads age and weight from.
     */
    private Application app;
    private SharedPreferences prefs;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        prefs = PreferenceManager.getDefaultSharedPreferences(app);
    }

    private favoritos start() {
        // The flag mirrors the drawer's intent, which HomeDrawerTest checks carries CLEAR_TOP.
        Intent intent = new Intent(app, favoritos.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        favoritos activity = Robolectric.buildActivity(favoritos.class, intent).setup().get();
        // setup() stops at resume; idling runs work posted to the main looper so the list has its
        // rows before any lookup.
        ShadowLooper.idleMainLooper();
        return activity;
    }

    private favoritos startWith(String idade, String peso) {
        // commit, not apply, so the values are written before favoritos reads them at start.
        prefs.edit().putString("idade", idade).putString("peso", peso).commit();
        return start();
    }

    private static ListView list(favoritos activity) {
        return activity.findViewById(R.id.list_product);
    }

    private static View row(ListView list, int position) {
        // getChildAt counts only attached row views, so the adapter position is shifted by the
        // first visible one; a row scrolled out of view gives null.
        return list.getChildAt(position - list.getFirstVisiblePosition());
    }

    private static String tap(ListView list, int position) {
        // A null view with the adapter position is enough to fire the item click listener, which
        // opens the dose dialog read back here.
        list.performItemClick(null, position, 0);
        return message(ShadowAlertDialog.getLatestAlertDialog());
    }

    private static String message(AlertDialog dialog) {
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    private static void longPress(ListView list, int position) {
        // The long-click listener gets the row's own view, and idling lets the snackbar and list
        // updates land before the checks.
        list.getOnItemLongClickListener().onItemLongClick(list, row(list, position), position, 0);
        ShadowLooper.idleMainLooper();
    }

    private static int resId(ImageView image) {
        // Robolectric records the resource a drawable was made from, so icons are compared by
        // resource id.
        return shadowOf(image.getDrawable()).getCreatedFromResId();
    }

    private static String shownSnackbar(favoritos activity) {
        TextView text = activity.getWindow().getDecorView().findViewById(R.id.snackbar_text);
        // Null when no snackbar is in the window.
        return text == null ? null : text.getText().toString();
    }

    private static NumberPicker picker() {
        // Takes the first NumberPicker in the latest dialog, the one the age or weight button
        // opened.
        return Views.all(ShadowAlertDialog.getLatestAlertDialog().getWindow().getDecorView(), NumberPicker.class).get(0);
    }

    private static void press(int button) {
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        ShadowLooper.idleMainLooper();
    }

    private static void pick(int value) {
        // The value is set on the picker, and only the positive button stores it.
        picker().setValue(value);
        press(DialogInterface.BUTTON_POSITIVE);
    }

    @Test
    public void productListShowsEveryDrugWithItsColourAndHeart() {
        ListView list = list(start());

        // One row per entry of medscase, 56 in the default locale.
        assertEquals(56, list.getAdapter().getCount());
        View adenosine = row(list, 0);
        assertEquals("Adenosine", ((TextView) adenosine.findViewById(R.id.txt_pdt_name)).getText().toString());
        assertEquals("Antiarrhythmic", ((TextView) adenosine.findViewById(R.id.txt_pdt_desc)).getText().toString());
        // Rows 0 to 2 get three different legend icons, and a drug that is not a favourite starts
        // with a grey heart.
        assertEquals(R.drawable.white, resId((ImageView) adenosine.findViewById(R.id.imgbtn_legend)));
        assertEquals(R.drawable.purpleblack, resId((ImageView) row(list, 1).findViewById(R.id.imgbtn_legend)));
        assertEquals(R.drawable.blue, resId((ImageView) row(list, 2).findViewById(R.id.imgbtn_legend)));
        ImageView heart = adenosine.findViewById(R.id.imgbtn_favorite);
        assertEquals("grey", heart.getTag());
        assertEquals(R.drawable.heart_grey, resId(heart));
    }

    @Test
    public void adapterRebindsARecycledRowAndChangesItsListOnce() {
        // The locale must be stored before start so that the loaded arrays are the ones containing
        // Ondansetrón.
        prefs.edit().putString("locale", "es").commit();
        favoritos activity = start();
        ListView list = list(activity);
        ProductListAdapter adapter = (ProductListAdapter) list.getAdapter();
        // Ondansetrón matches no colour rule: a row that showed purpleblack gets the white icon back.
        int ondansetron = Arrays.asList(activity.getResources().getStringArray(R.array.medscase)).indexOf("Ondansetrón");
        // Passing row 1's view as convertView makes the adapter rebind a used row instead of
        // inflating a new one.
        View recycled = adapter.getView(ondansetron, row(list, 1), list);
        assertEquals(R.drawable.white, resId((ImageView) recycled.findViewById(R.id.imgbtn_legend)));

        Product extra = new Product("Extra", "");
        adapter.add(extra);
        adapter.add(extra);
        adapter.remove(extra);
        // 56 + 2 - 1 = 57: the second add is kept even though it equals the first, and remove
        // drops one copy.
        assertEquals(57, adapter.getCount());
    }

    @Test
    public void tapShowsTheChildDoseForTheStoredWeight() {
        // Age 5 and 20 kg give the child form of the Adenosine dose, whose text ends with 6.0mg.
        String dose = tap(list(startWith("5", "20")), 0);

        assertTrue(dose, dose.startsWith("1.0" + app.getString(R.string.adenosina4kida) + "1.0"));
        assertTrue(dose, dose.endsWith("6.0mg"));
    }

    @Test
    public void tapShowsTheAdultDoseAndConvertsPounds() {
        favoritos activity = startWith("30", "154");
        ((Spinner) activity.findViewById(R.id.spinner)).setSelection(1);
        ShadowLooper.idleMainLooper();

        // At age 30 Adenosine shows a fixed adult text with no weight in it.
        assertEquals(app.getString(R.string.adenosina4), tap(list(activity), 0));
        // 154 lbs is 70 kg: propofol induction 2 to 3 mg/kg.
        String propofol = tap(list(activity), 45);
        assertTrue(propofol, propofol.startsWith(app.getString(R.string.propofol4a) + "140.0" + app.getString(R.string.propofol4b) + "210.0"));
    }

    @Test
    public void doseDialogButtonsOpenTheCalculators() {
        favoritos activity = startWith("30", "70");
        tap(list(activity), 45);
        // The negative button opens a calculator that depends on the row: debitocalc for row 45,
        // steroiddexa for row 9; each getNextStartedActivity call consumes one intent.
        press(DialogInterface.BUTTON_NEGATIVE);
        assertEquals(debitocalc.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        tap(list(activity), 9);
        press(DialogInterface.BUTTON_NEGATIVE);
        assertEquals(steroiddexa.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void longPressAddsAFavouriteThatTheFavouritesListHolds() {
        favoritos activity = start();
        // Long-pressing a row toggles its favourite state: the heart's tag becomes red, its image
        // heart_green, and the add snackbar shows.
        longPress(list(activity), 0);

        ImageView heart = row(list(activity), 0).findViewById(R.id.imgbtn_favorite);
        assertEquals("red", heart.getTag());
        assertEquals(R.drawable.heart_green, resId(heart));
        assertEquals(app.getString(R.string.add_favr), shownSnackbar(activity));

        // Choosing the favourites menu item replaces the list; idling lets the swap finish before
        // the list is looked up again.
        shadowOf(activity).clickMenuItem(R.id.menu_favorites);
        ShadowLooper.idleMainLooper();
        ListView favourites = list(activity);
        assertEquals(1, favourites.getAdapter().getCount());
        assertEquals("Adenosine", ((TextView) row(favourites, 0).findViewById(R.id.txt_pdt_name)).getText().toString());
        // A favourite row opens the same Adenosine dose dialog as the product list.
        assertTrue(tap(favourites, 0).startsWith(app.getString(R.string.adenosina4)));
    }

    @Test
    public void unFavouritingDropsTheRowOnlyFromTheFavouritesList() {
        favoritos activity = start();
        longPress(list(activity), 0);
        longPress(list(activity), 1);
        // Rows 0 and 1 are added, then 0 is removed: the product list keeps all 56 rows and only
        // the heart goes back to grey.
        longPress(list(activity), 0);
        assertEquals(56, list(activity).getAdapter().getCount());
        assertEquals("grey", row(list(activity), 0).findViewById(R.id.imgbtn_favorite).getTag());

        shadowOf(activity).clickMenuItem(R.id.menu_favorites);
        ShadowLooper.idleMainLooper();
        // In the favourites list the only entry is row 1's drug; un-favouriting it empties the
        // list, and the stored list is then empty rather than null.
        longPress(list(activity), 0);

        assertEquals(0, list(activity).getAdapter().getCount());
        assertEquals(app.getString(R.string.remove_favr), shownSnackbar(activity));
        assertTrue(new SharedPreference().getFavorites(app).isEmpty());
    }

    @Test
    public void noFavouritesShowsAnAlertWhoseOkReturnsToTheProductList() {
        favoritos activity = start();
        shadowOf(activity).clickMenuItem(R.id.menu_favorites);
        ShadowLooper.idleMainLooper();

        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        // With nothing stored the favourites item shows an alert instead of a list, and its OK
        // button returns to all 56 drugs.
        assertEquals(app.getString(R.string.no_favorites_items), shadowOf(alert).getTitle().toString());
        press(DialogInterface.BUTTON_POSITIVE);
        assertEquals(56, list(activity).getAdapter().getCount());
    }

    @Test
    public void pickersAndUnitStoreAgeWeightAndSpinnerSelection() {
        favoritos activity = startWith("30", "70");
        activity.findViewById(R.id.npidade).performClick();
        assertEquals(Color.BLACK, Views.all(picker(), EditText.class).get(0).getCurrentTextColor());
        pick(5);
        ((Spinner) activity.findViewById(R.id.spinner)).setSelection(1);
        ShadowLooper.idleMainLooper();
        activity.findViewById(R.id.nppeso).performClick();
        assertEquals(242, picker().getMaxValue());
        pick(200);

        assertEquals("5", ((Button) activity.findViewById(R.id.npidade)).getText().toString());
        assertEquals("200", ((Button) activity.findViewById(R.id.nppeso)).getText().toString());
        // Age and weight are stored as strings and the unit as the spinner index, the same keys
        // DetailsTest preloads for details.
        assertEquals("5", prefs.getString("idade", ""));
        assertEquals("200", prefs.getString("peso", ""));
        assertEquals(1, prefs.getInt("spinnerSelection", 0));
    }

    @Test
    public void choicesAreSyncedToTheWatch() {
        favoritos activity = startWith("30", "70");
        // The locale is stored after start, yet idiomaw ends as en, so it is read no earlier than
        // the sync triggered by the later choices.
        prefs.edit().putString("locale", "en").commit();
        ((Spinner) activity.findViewById(R.id.spinner)).setSelection(1);
        ShadowLooper.idleMainLooper();
        activity.findViewById(R.id.npidade).performClick();
        pick(8);
        activity.findViewById(R.id.nppeso).performClick();
        pick(154);

        Intent started = null;
        // Each choice may start the service; draining the queue keeps only the last intent, which
        // is the one run below.
        for (Intent next = shadowOf(app).getNextStartedService(); next != null; next = shadowOf(app).getNextStartedService()) {
            started = next;
        }
        assertEquals(WearMessageListenerService.class.getName(), started.getComponent().getClassName());
        // After the service handles that intent, the watch keys hold the last choices, with
        // spinner index 1 stored as lbs.
        Robolectric.buildService(WearMessageListenerService.class, started).create().startCommand(0, 1);

        assertEquals("8", prefs.getString("idadew", null));
        assertEquals("154", prefs.getString("pesow", null));
        assertEquals("lbs", prefs.getString("spinnerw", null));
        assertEquals("en", prefs.getString("idiomaw", null));
    }

    @Test
    @Config(qualifiers = "w320dp-h470dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void moreAndTheMenuOpenTheirScreens() {
        favoritos activity = start();
        ViewGroup header = (ViewGroup) activity.findViewById(R.id.npidade).getParent();
        Button more = (Button) header.getChildAt(header.getChildCount() - 1);
        assertTrue(more.getRight() <= header.getWidth() && more.getLineCount() == 1);
        // more is called directly with a null view and opens details.
        activity.more(null);
        assertEquals(details.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        int[] items = {R.id.legenda, R.id.checklist, R.id.menu_alarm, R.id.debitocalc, R.id.convercort};
        Class<?>[] screens = {Legenda.class, checklist.class, alarm.class, debitocalc.class, steroiddexa.class};
        for (int i = 0; i < items.length; i++) {
            // Each menu item starts one screen, matched in order with the screens array.
            shadowOf(activity).clickMenuItem(items[i]);
            assertEquals(screens[i].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void backAsksFirstAndOkCloses() {
        favoritos activity = start();
        // The first back press only shows the exit snackbar; the screen stays open until its
        // action is clicked.
        activity.onBackPressed();
        ShadowLooper.idleMainLooper();

        assertEquals(app.getString(R.string.exit), shownSnackbar(activity));
        assertFalse(activity.isFinishing());
        View ok = activity.getWindow().getDecorView().findViewById(R.id.snackbar_action);
        assertNotNull(ok);
        ok.performClick();
        assertTrue(activity.isFinishing());
    }
}
