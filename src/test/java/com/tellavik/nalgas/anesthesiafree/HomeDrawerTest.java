/*
 * Builds each screen with Robolectric, clicks drawer entries, buttons, menu items, spinners or
 * back, and reads which activity was started from the shadow's started-intent queue. clickDrawer
 * and idle advance the main looper by a set time so that delayed work after a click has run;
 * assertStarted also requires that no second intent was queued.
 */
package com.tellavik.nalgas.anesthesiafree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.preference.PreferenceManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.tellavik.nalgas.anesthesiafree.secondary.disclaimer;
import com.tellavik.nalgas.anesthesiafree.secondary.sobre;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;
import java.util.List;

/** Home drawer, language, disclaimer/sobre, the older home (MyActivity) and the calculator. */
@RunWith(RobolectricTestRunner.class)
public class HomeDrawerTest {

    /**
     * Indexed by drawer position: entry i must open DRAWER_TARGETS[i], so the order here follows
     * the drawer's eight entries, the count the disclaimer test checks.
     */
    private static final Class<?>[] DRAWER_TARGETS = {favoritos.class, medicacao.class, tecnicas.class,
            antibiot.class, calculator.class, language.class, disclaimer.class, sobre.class};

    @Test
    public void drawerEntriesOpenTheirScreens() {
        Activity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        for (int position = 0; position < DRAWER_TARGETS.length; position++) {
            Intent started = clickDrawer(home, position);
            assertNotNull("entry " + position, started);
            assertEquals("entry " + position, DRAWER_TARGETS[position].getName(), started.getComponent().getClassName());
            // Only the first entry, favoritos, is checked for CLEAR_TOP.
            if (position == 0) {
                assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
            }
        }
    }

    @Test
    public void drawerCalculatorPrefersAnInstalledCalculatorApp() throws Exception {
        // With a package offering a launcher activity, entry 4 starts that app with the launcher
        // category instead of the built-in calculator.
        installCalculatorApp("com.android.calculator2");
        Activity home = Robolectric.buildActivity(MainActivity.class).setup().get();

        Intent started = clickDrawer(home, 4);

        assertNotNull(started);
        assertEquals(new ComponentName("com.android.calculator2", "com.android.calculator2.Calculator"), started.getComponent());
        assertTrue(started.hasCategory(Intent.CATEGORY_LAUNCHER));
    }

    @Test
    public void languagePickSwitchesStringsStoresLocaleAndReopensDoses() {
        String[] codes = {"pt", "en", "es"};
        String[] close = {"Fechar", "Close", "Cerrar"};
        String[] drawerDoses = {"Doses", "Doses", "Dosis"};
        // Spinner positions 1 to 3 pick pt, en and es; position 0 is not chosen here.
        for (int position = 1; position <= 3; position++) {
            Activity chooser = Robolectric.buildActivity(language.class).setup().get();
            ((Spinner) chooser.findViewById(R.id.spinner1)).setSelection(position);
            // 100 ms of looper time lets the selection listener switch the locale, store it and
            // start favoritos.
            idle(100);

            String code = codes[position - 1];
            // The chooser's own strings already use the new language, checked through the close
            // label.
            assertEquals(code, close[position - 1], chooser.getString(R.string.close));
            assertEquals(code, PreferenceManager.getDefaultSharedPreferences(chooser).getString("locale", null));
            // The chooser then reopens favoritos with CLEAR_TOP and finishes itself.
            Intent started = shadowOf(chooser).getNextStartedActivity();
            assertEquals(favoritos.class.getName(), started.getComponent().getClassName());
            assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
            assertTrue(chooser.isFinishing());

            // A screen built afterwards, here sobre, shows the drawer's first item in the chosen
            // language, so the stored locale reaches new activities.
            Activity drawerScreen = Robolectric.buildActivity(sobre.class).setup().get();
            ListView drawer = drawerScreen.findViewById(R.id.left_drawer);
            assertEquals(code, drawerDoses[position - 1], drawer.getAdapter().getItem(0));
            assertEquals(code, close[position - 1], drawerScreen.getString(R.string.close));
        }
    }

    @Test
    public void disclaimerAndSobreShowTheirTextInTheDrawerFrame() {
        Activity disc = Robolectric.buildActivity(disclaimer.class).setup().get();
        // Both screens carry the full eight-entry drawer beside their text in activity_frame.
        assertEquals(8, ((ListView) disc.findViewById(R.id.left_drawer)).getAdapter().getCount());
        assertTrue(Views.texts(disc.findViewById(R.id.activity_frame)).contains(disc.getString(R.string.disclaimer_text)));

        Activity about = Robolectric.buildActivity(sobre.class).setup().get();
        assertEquals(8, ((ListView) about.findViewById(R.id.left_drawer)).getAdapter().getCount());
        assertTrue(Views.texts(about.findViewById(R.id.activity_frame)).contains(about.getString(R.string.sobre_text)));
    }

    @Test
    public void myActivityButtonsAndMenuOpenTheirScreens() {
        Activity my = Robolectric.buildActivity(MyActivity.class).setup().get();
        Class<?>[] buttonTargets = {medicacao.class, tecnicas.class, favoritos.class, antibiot.class, calculator.class};
        // Buttons are taken in view-tree order and must match buttonTargets one to one.
        List<Button> buttons = Views.all(my.findViewById(android.R.id.content), Button.class);
        assertEquals(buttonTargets.length, buttons.size());
        for (int i = 0; i < buttonTargets.length; i++) {
            buttons.get(i).performClick();
            assertStarted(my, buttonTargets[i]);
        }

        int[] menuIds = {R.id.disclaimer, R.id.sobre, R.id.language};
        Class<?>[] menuTargets = {disclaimer.class, sobre.class, language.class};
        for (int i = 0; i < menuIds.length; i++) {
            shadowOf(my).clickMenuItem(menuIds[i]);
            assertStarted(my, menuTargets[i]);
        }
    }

    @Test
    public void myActivityLeavesOnlyOnSecondBackWithinTwoSeconds() {
        Activity my = Robolectric.buildActivity(MyActivity.class).setup().get();

        // No looper time passes between the presses, so the second falls inside the two-second
        // window and finishes the activity.
        my.onBackPressed();
        assertEquals(my.getString(R.string.hitexit), ShadowToast.getTextOfLatestToast());
        assertFalse(my.isFinishing());

        my.onBackPressed();
        assertTrue(my.isFinishing());
    }

    @Test
    public void calculatorComputesEachOperationAndIgnoresAnEmptyField() {
        Activity calc = Robolectric.buildActivity(calculator.class).setup().get();
        EditText num1 = calc.findViewById(R.id.num1);
        EditText num2 = calc.findViewById(R.id.num2);
        TextView result = calc.findViewById(R.id.result);
        num1.setText("6");
        num2.setText("3");
        int[] ops = {R.id.buttadd, R.id.buttsub, R.id.buttmul, R.id.buttdiv};
        // 6 and 3 give 9, 3, 18 and 2; float results print with .0.
        String[] expected = {"9.0", "3.0", "18.0", "2.0"};
        for (int i = 0; i < ops.length; i++) {
            calc.findViewById(ops[i]).performClick();
            assertEquals(expected[i], result.getText().toString());
        }

        // With num2 empty the click is ignored and the last result, 2.0 from the division, stays.
        num2.setText("");
        calc.findViewById(R.id.buttadd).performClick();
        assertEquals("2.0", result.getText().toString());
    }

    // --- helpers ---

    private static Intent clickDrawer(Activity activity, int position) {
        ListView drawer = activity.findViewById(R.id.left_drawer);
        // performItemClick with a null view still fires the drawer's item listener; 250 ms of
        // looper time lets any delayed start run before the queue is read.
        drawer.performItemClick(null, position, position);
        idle(250);
        return shadowOf(activity).getNextStartedActivity();
    }

    private static void assertStarted(Activity activity, Class<?> target) {
        // Pops the next started intent and then requires the queue to be empty, so one action
        // starting two screens fails.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertNotNull(target.getSimpleName(), started);
        assertEquals(target.getName(), started.getComponent().getClassName());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    private static void idle(long millis) {
        // Advances the main looper's clock by millis and runs the tasks that fall due in that
        // span.
        ShadowLooper.idleMainLooper(millis, TimeUnit.MILLISECONDS);
    }

    /** Installs a fake app whose launcher activity is {@code <pkg>.Calculator}. */
    private static void installCalculatorApp(String pkg) throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        info.applicationInfo.name = "Calculator";
        // The package, its activity and a MAIN/LAUNCHER filter are all registered, so a launcher
        // query for the package resolves to pkg.Calculator.
        shadowOf(context.getPackageManager()).installPackage(info);
        ComponentName launcher = new ComponentName(pkg, pkg + ".Calculator");
        shadowOf(context.getPackageManager()).addActivityIfNotPresent(launcher);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(context.getPackageManager()).addIntentFilterForActivity(launcher, filter);
    }
}
