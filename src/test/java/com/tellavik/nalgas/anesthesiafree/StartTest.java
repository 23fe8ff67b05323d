/*
 * Starts the app the way a launcher would and checks its two entry screens. The first test asks
 * the package manager for this package's launcher activity and requires exactly one. It then loads
 * that class by name, so the test follows the manifest rather than a fixed class. The second test
 * builds the watch list and reads its first row after the looper has run.
 */
package com.tellavik.nalgas.anesthesiafree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

/** Starts the phone app the way the launcher does, and the watch list. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherStartsHomeWithItsDrawer() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.getPackageName());
        // The query is restricted to this package, so only its own MAIN/LAUNCHER activities are
        // found.
        List<ResolveInfo> found = context.getPackageManager().queryIntentActivities(launch, 0);
        assertEquals(1, found.size());
        // The launch intent gets the resolved component, so the activity is built with the intent
        // a launcher would send.
        launch.setClassName(context, found.get(0).activityInfo.name);
        @SuppressWarnings("unchecked")
        Class<? extends Activity> home = (Class<? extends Activity>) Class.forName(found.get(0).activityInfo.name);

        Activity activity = Robolectric.buildActivity(home, launch).setup().get();

        ListView drawer = activity.findViewById(R.id.left_drawer);
        assertEquals(8, drawer.getAdapter().getCount());
        assertEquals("Doses", drawer.getAdapter().getItem(0));
        assertEquals("About", drawer.getAdapter().getItem(7));
    }

    @Test
    public void watchListShowsItsRows() {
        Activity activity = Robolectric.buildActivity(AdvancedListActivity.class).setup().get();
        // Idling lets the list lay out its rows, which the child count below depends on.
        ShadowLooper.idleMainLooper();

        android.support.wearable.view.WearableListView list = activity.findViewById(R.id.listView1);
        assertTrue(list.getChildCount() > 0);
        TextView first = list.getChildAt(0).findViewById(R.id.text);
        assertEquals("Adenosine", first.getText().toString());
    }
}
