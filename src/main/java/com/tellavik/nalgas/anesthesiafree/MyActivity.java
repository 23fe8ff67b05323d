/*
 * Home screen without a drawer. onCreate applies the saved language the same way DrawerActivity
 * does and then builds the activity_my layout. The public action1 to action5 methods take a View,
 * as XML onClick handlers do, and open the main sections or a calculator. An options menu leads to
 * the disclaimer, sobre and language screens, and Back exits only when pressed twice within two
 * seconds.
 */
package com.tellavik.nalgas.anesthesiafree;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import com.tellavik.nalgas.anesthesiafree.secondary.disclaimer;
import com.tellavik.nalgas.anesthesiafree.secondary.sobre;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

@SuppressWarnings("deprecation")
public class MyActivity extends Activity {
    /**
     * Time of the last Back press that showed the exit toast. It is 0 until the first press, so
     * that first press always counts as expired.
     */
    private long mLastPress = 0;
    /**
     * The exit toast currently showing, cancelled when the second press arrives.
     */
    private Toast mToast;

    Locale myLocale;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        String languageToLoad  = prefs.getString("locale","");

        // Same exact-match rules as in DrawerActivity. Any other stored value skips setLocale, and
        // with it setContentView, so this layout is never set.
        if (languageToLoad.equals("pt")) {

            setLocale("pt");
        }
        if (languageToLoad.equals("en")) {

            setLocale("en");
        }
        if (languageToLoad.equals("es")) {

            setLocale("es");
        }
        if (languageToLoad.equals("")) {  // default to English

            setLocale("en");
        }
    }

    /**
     * Updates the resource locale before calling setContentView, so the layout inflated here
     * already picks up strings in the chosen language.
     */
    public void setLocale(String lang) {

        myLocale = new Locale(lang);
        Resources res = getResources();
        DisplayMetrics dm = res.getDisplayMetrics();
        Configuration conf = res.getConfiguration();
        conf.locale = myLocale;
        res.updateConfiguration(conf, dm);
        setContentView(R.layout.activity_my);



    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.my, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The disclaimer and sobre branches start their screen and then fall through to return the
        // superclass result; only the language branch returns true itself.
        if (id == R.id.disclaimer) {
            startActivity(new Intent(MyActivity.this, disclaimer.class));

        }

        if (id == R.id.sobre) {
            startActivity(new Intent(MyActivity.this, sobre.class));

        }
        if (id == R.id.language) {
            startActivity(new Intent(MyActivity.this, language.class));
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Each actionN starts one screen and ignores the View it is passed.
     */
    public void action1 (View view){
        startActivity(new Intent(MyActivity.this, medicacao.class));
    }
    public void action2 (View view){
        startActivity(new Intent(MyActivity.this, tecnicas.class));
    }
    public void action3 (View view){
        startActivity(new Intent(MyActivity.this, favoritos.class));
    }
    public void action4 (View view){
        startActivity(new Intent(MyActivity.this, antibiot.class));
    }

    /**
     * Opens a calculator using the same scan as drawer row 4 in DrawerActivity, but with a
     * narrower filter and starting the app at once instead of after a delay.
     */
    public void action5 (View view){
        try {
            ArrayList<HashMap<String, Object>> filteredAppsInfo = new ArrayList<HashMap<String, Object>>();

            // Ask for all apps available in the device
            PackageManager packageManager = getPackageManager();
            List<PackageInfo> appsInstalledInfo = packageManager.getInstalledPackages(0);

            // Get the apps which look like a calculator
            for (PackageInfo packageInfo : appsInstalledInfo) {
                // Only two lower-cased name patterns count here: ".calculator" together with
                // "com.a", or "android.app.popupcalc". So "com.android.calculator2" matches, while
                // a package that the drawer version accepts only through "com.g", "huawei" or
                // "com.miui.calculator" does not.
                if ((packageInfo.packageName.toLowerCase().contains(".calculator") && packageInfo.packageName.toLowerCase().contains("com.a"))
                        || packageInfo.packageName.toLowerCase().contains("android.app.popupcalc")
                        ) {
                    HashMap<String, Object> hashMap = new HashMap<String, Object>();
                    hashMap.put("appName", packageInfo.applicationInfo.loadLabel(packageManager));
                    hashMap.put("packageName", packageInfo.packageName);
                    filteredAppsInfo.add(hashMap);
                }
            }

            // Directly run the first matching app if the filteredAppsInfo list has an item


            if (filteredAppsInfo.size() >= 1) {

                // Takes the first match in getInstalledPackages order.
                Intent launchIntent = packageManager.getLaunchIntentForPackage((String) filteredAppsInfo.get(0).get("packageName"));

                if (launchIntent != null) {
                    startActivity(launchIntent);
                }
                // Logs "null" when the match has no launch intent, and in that case nothing is
                // opened.
                Log.e("calc", String.valueOf(launchIntent));
            } else {
                startActivity(new Intent(MyActivity.this, calculator.class));

            }
        } catch (Exception e1) {
            // Any exception is logged under "Erro" and reported with a short toast.
            Log.e("Erro", e1.getMessage());
            Toast.makeText(getApplicationContext(), "...", Toast.LENGTH_SHORT).show();
        }
    }


    @Override
    public void onBackPressed() {
        Toast toast= Toast.makeText(this, R.string.hitexit, Toast.LENGTH_SHORT);
        long now= System.currentTimeMillis();

        // toast is 1st tap or it has expired => show ours, set last time.
        if ((now - mLastPress) > 2000)  {
            toast.show();
            mToast= toast;
            mLastPress= now;
        }
        else  {
            // user tapped while our toast is still showing => get rid of it
            mToast.cancel();
            super.onBackPressed();
        }


    }


}
