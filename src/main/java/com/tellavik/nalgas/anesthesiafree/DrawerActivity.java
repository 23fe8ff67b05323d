/*
 * Base activity that wraps a subclass's screen in a navigation drawer and loads an interstitial
 * ad. onCreate loads the ad, reads the saved "locale" preference and passes it to setLocale.
 * setLocale switches the resource locale and only then finds the drawer views, fills the list and
 * builds the toggle. Tapping a drawer row closes the drawer at once and starts the matching screen
 * 250 ms later, and several rows also show the interstitial if it has loaded. The toggle's open
 * and close callbacks invalidate the options menu, so onPrepareOptionsMenu can hide its items
 * while the drawer is open.
 */
package com.tellavik.nalgas.anesthesiafree;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.tellavik.nalgas.anesthesiafree.secondary.disclaimer;
import com.tellavik.nalgas.anesthesiafree.secondary.sobre;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class DrawerActivity extends AppCompatActivity {
    /**
     * The drawer layout, its list and the toggle stay null until setLocale runs, and onPostCreate,
     * onConfigurationChanged and the menu callbacks all dereference them.
     */
    private DrawerLayout mDrawerLayout = null;
    private ListView mDrawerList = null;
    private ActionBarDrawerToggle mDrawerToggle = null;
    /**
     * Row labels from R.array.left_drawer_array. DrawerItemClickListener handles positions 0 to 7
     * by index, so the array order has to match its switch.
     */
    private String[] mDrawerItems;
    /**
     * Loaded once in onCreate and shown from drawer positions 1, 2, 3 and 5, each time only if
     * isLoaded() is true.
     */
    private InterstitialAd mInterstitialAd;

    Locale myLocale;
    Toolbar toolbar;

    TextView toolbartitle;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_drawer_layout);

        // The ad is requested at creation and loads asynchronously; until it finishes, the
        // isLoaded checks in the click listener skip showing it.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);


        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        // Empty string when no "locale" preference has been saved.
        String languageToLoad  = prefs.getString("locale","");

        // Each check is an exact match on "pt", "en", "es" or "". A stored value such as "fr" or
        // "PT" matches none of them, and then setLocale, and with it the whole drawer setup, does
        // not run.
        if (languageToLoad.equals("pt")) {

            setLocale("pt");
        }

        if (languageToLoad.equals("en")) {

            setLocale("en");
        }

        if (languageToLoad.equals("es")) {  // espanol

            setLocale("es");
        }

        // With no saved preference the app falls back to "en", so a fresh install gets English
        // rather than the device language.
        if (languageToLoad.equals("")) {  // default to English

            setLocale("en");
        }

    }


    /**
     * Applies the language code to this activity's Resources, then wires the drawer. The order
     * matters: the drawer labels are read after updateConfiguration, so they come out in the
     * chosen language. The views it looks up must already exist from the setContentView call in
     * onCreate.
     */
    public void setLocale(String lang) {

        myLocale = new Locale(lang);
        Resources res = getResources();
        DisplayMetrics dm = res.getDisplayMetrics();
        Configuration conf = res.getConfiguration();
        conf.locale = myLocale;
        // Updates this Resources object in place, so later getString and getStringArray calls on
        // it use the new locale.
        res.updateConfiguration(conf, dm);

        mDrawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        mDrawerList = (ListView) findViewById(R.id.left_drawer);
        mDrawerItems = getResources().getStringArray(R.array.left_drawer_array);

        toolbar = (Toolbar)findViewById(R.id.my_awesome_toolbar);
        toolbartitle = (TextView) findViewById(R.id.titletool);

        // set a custom shadow that overlays the main content when the drawer opens
        mDrawerLayout.setDrawerShadow(R.drawable.drawer_shadow, GravityCompat.START);
        // set up the drawer's list view with items and click listener

        mDrawerList.setAdapter(new ArrayAdapter<>(this,
                R.layout.drawer_list_item, mDrawerItems));
        mDrawerList.setOnItemClickListener(new DrawerItemClickListener());

        // enable ActionBar app icon to behave as action to toggle nav drawer
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Shows the home/up affordance in the action bar. Taps on it come back through
        // onOptionsItemSelected, where the toggle opens or closes the drawer.
        getSupportActionBar().setHomeButtonEnabled(true);

        // ActionBarDrawerToggle ties together the the proper interactions
        // between the sliding drawer and the action bar app icon
        mDrawerToggle = new ActionBarDrawerToggle(
                this, /* host Activity */
                mDrawerLayout, /* DrawerLayout object */
                R.string.open, /* "open drawer" description for accessibility */
                R.string.close /* "close drawer" description for accessibility */
        ) {
            // Rebuilding the menu on each open and close lets onPrepareOptionsMenu hide or show
            // the action items to match the drawer state.
            @Override
            public void onDrawerOpened(View drawerView) {
                invalidateOptionsMenu(); // creates call to onPrepareOptionsMenu()
            }
            @Override
            public void onDrawerClosed(View drawerView) {
                invalidateOptionsMenu(); // creates call to onPrepareOptionsMenu()
            }
        };

        mDrawerLayout.setDrawerListener(mDrawerToggle);
    }


    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        // Relies on setLocale having built mDrawerToggle during onCreate.
        super.onPostCreate(savedInstanceState);
        // Sync the toggle state after onRestoreInstanceState has occurred.
        mDrawerToggle.syncState();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Forwarded so the toggle can refresh its indicator for the new configuration.
        mDrawerToggle.onConfigurationChanged(newConfig);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Every menu item is hidden while the drawer is open and shown again once it closes.
        boolean isDrawerOpen = mDrawerLayout.isDrawerOpen(mDrawerList);
        for(int i = 0; i < menu.size(); i++){
            MenuItem item = menu.getItem(i);
            if(item != null)
                item.setVisible(!isDrawerOpen);
        }
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The action bar home/up action should open or close the drawer.
        // ActionBarDrawerToggle will take care of this.
        if (mDrawerToggle.onOptionsItemSelected(item)) {
            // Home/up taps end here; any other item goes to the superclass.
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Maps drawer rows to actions by position: 0 favoritos, 1 medicacao, 2 tecnicas, 3 antibiot, 4
     * a calculator, 5 language, 6 disclaimer, 7 sobre; any other position does nothing. Apart from
     * position 4, each case posts the start of its screen 250 ms ahead and closes the drawer right
     * away, so the drawer starts sliding shut before the new screen appears.
     */
    private class DrawerItemClickListener implements ListView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView parent, View view, int position, long id) {

            switch (position) {
                case 0:
                    // A Handler created here is bound to the UI thread's looper, so run() executes
                    // on the main thread after at least 250 ms.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            Intent i = new Intent(DrawerActivity.this, favoritos.class);
                            // Only this row uses FLAG_ACTIVITY_CLEAR_TOP. If a favoritos instance
                            // is already in the task, the activities above it are finished, so
                            // favoritos ends up on top again instead of being stacked a second
                            // time.
                            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(i);
                            // Zero resource ids turn off the enter and exit animations for this
                            // switch.
                            overridePendingTransition(0,0);
                        }
                    }, 250);
                    mDrawerLayout.closeDrawer(mDrawerList);

                    break;
                case 1:
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            Intent i = new Intent(DrawerActivity.this, medicacao.class);
                            startActivity(i);
                            overridePendingTransition(0,0);
                        }
                    }, 250);
                    mDrawerLayout.closeDrawer(mDrawerList);
                    // The interstitial is shown straight away while the new screen still waits on
                    // its 250 ms delay. If the ad has not loaded yet, nothing is shown.
                    if (mInterstitialAd.isLoaded()) {

                        mInterstitialAd.show();
                    }


                    break;
                case 2:
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            Intent i = new Intent(DrawerActivity.this, tecnicas.class);
                            startActivity(i);
                            overridePendingTransition(0,0);
                        }
                    }, 250);
                    mDrawerLayout.closeDrawer(mDrawerList);
                    if (mInterstitialAd.isLoaded()) {

                        mInterstitialAd.show();
                    }

                    break;
                case 3:
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            Intent i = new Intent(DrawerActivity.this, antibiot.class);
                            startActivity(i);
                            overridePendingTransition(0,0);
                        }
                    }, 250);
                    mDrawerLayout.closeDrawer(mDrawerList);
                    if (mInterstitialAd.isLoaded()) {

                        mInterstitialAd.show();
                    }

                    break;

                // Looks for an installed calculator app by package name and opens the first one
                // found; if none matches, it opens the app's own calculator screen. Everything
                // runs inside a try, so any exception is logged and reported with a short toast.
                case 4:

                    try {
                        ArrayList<HashMap<String, Object>> filteredAppsInfo = new ArrayList<HashMap<String, Object>>();


                        PackageManager packageManager = getPackageManager();
                        List<PackageInfo> appsInstalledInfo = packageManager.getInstalledPackages(0);

                        for (PackageInfo packageInfo : appsInstalledInfo) {
                            // Names are compared lower-cased. A package qualifies if it contains
                            // ".calculator" together with "com.a", "com.g" or "huawei", or if it
                            // contains "android.app.popupcalc" or "com.miui.calculator". For
                            // example, "com.android.calculator2" passes through the first pair
                            // because it holds both ".calculator" and "com.a".
                            if ((packageInfo.packageName.toLowerCase().contains(".calculator") && packageInfo.packageName.toLowerCase().contains("com.a"))
                                    || (packageInfo.packageName.toLowerCase().contains(".calculator") && packageInfo.packageName.toLowerCase().contains("com.g"))
                                    || (packageInfo.packageName.toLowerCase().contains("android.app.popupcalc"))
                                    || packageInfo.packageName.toLowerCase().contains("com.miui.calculator")
                                    || (packageInfo.packageName.toLowerCase().contains(".calculator") && packageInfo.packageName.toLowerCase().contains("huawei"))

                                    ) {
                                HashMap<String, Object> hashMap = new HashMap<String, Object>();
                                // Only packageName is read back below; the label is stored
                                // alongside it.
                                hashMap.put("appName", packageInfo.applicationInfo.loadLabel(packageManager));
                                hashMap.put("packageName", packageInfo.packageName);
                                filteredAppsInfo.add(hashMap);
                            }
                        }
                        // The first match in the order getInstalledPackages returned is used, and
                        // later matches are ignored.
                        if (filteredAppsInfo.size() >= 1) {

                            final Intent launchIntent = packageManager.getLaunchIntentForPackage((String) filteredAppsInfo.get(0).get("packageName"));

                            // If the package has no launcher entry, getLaunchIntentForPackage
                            // returns null and nothing is started, but the drawer below still
                            // closes.
                            if (launchIntent != null) {
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        startActivity(launchIntent);
                                        overridePendingTransition(0,0);
                                        Log.e("calc", String.valueOf(launchIntent));
                                    }
                                }, 250);
                                }
                                mDrawerLayout.closeDrawer(mDrawerList);

                        } else {

                            // No calculator package matched, so the app's own calculator activity
                            // opens after the same delay.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    Intent i = new Intent(DrawerActivity.this, calculator.class);
                                    startActivity(i);
                                    overridePendingTransition(0,0);
                                }
                            }, 250);

                            mDrawerLayout.closeDrawer(mDrawerList);

                        }
                    } catch (Exception e1) {
                        // An exception thrown before closeDrawer leaves the drawer open on this
                        // path.
                        Log.e("Erro", e1.getMessage());
                        Toast.makeText(getApplicationContext(), "...", Toast.LENGTH_SHORT).show();
                    }
                    break;
                // Opens the language screen. This class reads the saved locale only in onCreate.
                case 5:
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            Intent i = new Intent(DrawerActivity.this, language.class);
                            startActivity(i);
                            overridePendingTransition(0,0);
                        }
                    }, 250);
                    mDrawerLayout.closeDrawer(mDrawerList);

                    // Same rule as the earlier rows: the ad is shown only once it has loaded.
                    if (mInterstitialAd.isLoaded()) {

                        mInterstitialAd.show();
                    }
                    break;
                case 6:

                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            Intent i = new Intent(DrawerActivity.this, disclaimer.class);
                            startActivity(i);
                            overridePendingTransition(0,0);
                        }
                    }, 250);
                    mDrawerLayout.closeDrawer(mDrawerList);


                    break;

                case 7:
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            Intent i = new Intent(DrawerActivity.this, sobre.class);
                            startActivity(i);
                            overridePendingTransition(0,0);
                        }
                    }, 250);
                    mDrawerLayout.closeDrawer(mDrawerList);

                    break;

            }

        }
    }


}
