/*
 * Main screen. It shows a product list or a favorites list fragment in content_frame, plus age and
 * weight buttons backed by the default SharedPreferences keys "idade" and "peso". Tapping a button
 * opens a NumberPicker dialog. Confirming updates the button, stores the value and calls
 * syncConfiguration, which writes weight, age, the spinner's unit text and the stored locale into
 * a Wearable data item at /CONFIG. contentFragment is set by switchContent or when the activity is
 * restored, and onSaveInstanceState and onBackPressed read it. The GoogleApiClient used for
 * syncing is connected in onCreate and disconnected in onDestroy.
 */
package com.tellavik.nalgas.anesthesiafree;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.NumberPicker;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.tellavik.nalgas.anesthesiafree.adapters.FavoriteListFragment;
import com.tellavik.nalgas.anesthesiafree.adapters.ProductListFragment;
import com.tellavik.nalgas.anesthesiafree.secondary.checklist;
import com.tellavik.nalgas.anesthesiafree.util.steroiddexa;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.wearable.DataMap;
import com.google.android.gms.wearable.PutDataMapRequest;
import com.google.android.gms.wearable.PutDataRequest;
import com.google.android.gms.wearable.Wearable;

import java.lang.reflect.Field;
import java.util.Date;

public class favoritos extends DrawerActivity {
    /**
     * Kept across switches so the favorites menu item can test its visibility and go back to this
     * same instance.
     */
    ProductListFragment pdtListFragment;

    Spinner spinner;

    /**
     * A new instance is made on each favorites menu tap, so nothing is reused between toggles.
     */
    FavoriteListFragment favListFragment;
    /**
     * Wearable client; syncConfiguration returns without sending while this is still null.
     */
    private GoogleApiClient mGoogleApiClient;
    /**
     * Fragment last placed in content_frame; its type decides the saved "content" value and
     * whether Back asks before leaving.
     */
    private Fragment contentFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The inflated layout is added to the drawer activity's frame, so the findViewById calls
        // below can reach spinner, npidade and nppeso.
        FrameLayout contentFrame = (FrameLayout) findViewById(R.id.activity_frame);
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View myView = inflater.inflate(R.layout.activity_favoritos, null, false);
        contentFrame.addView(myView);
        FragmentManager fm = getSupportFragmentManager();
        // On recreation the fragment manager restores its own fragments, so only references are
        // looked up by tag; a new ProductListFragment is created and shown only on a fresh start.
        if (savedInstanceState != null) {
            if (savedInstanceState.containsKey("content") && savedInstanceState.getString("content").equals("favorite_list") && fm.findFragmentByTag("favorite_list") != null) {
                this.contentFragment = fm.findFragmentByTag("favorite_list");
            }
            // Checked after the favorites case, so a found product_list fragment replaces it as
            // contentFragment.
            if (fm.findFragmentByTag("product_list") != null) {
                this.pdtListFragment = (ProductListFragment) fm.findFragmentByTag("product_list");
                this.contentFragment = this.pdtListFragment;
            }
        } else {
            pdtListFragment = new ProductListFragment();
            switchContent(pdtListFragment, "product_list");
        }
        spinner = (Spinner) findViewById(R.id.spinner);
        // Saving the index and syncing right away means the watch gets the new unit at once. The
        // Spinner also reports its initial selection after layout, so this runs once when the
        // screen opens.
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(favoritos.this);
                int spinnerSelection = spinner.getSelectedItemPosition();
                SharedPreferences.Editor editor = prefs.edit();
                editor.putInt("spinnerSelection", spinnerSelection);

                editor.apply();
                syncConfiguration();
            }

            public void onNothingSelected(AdapterView<?> arg0) {
            }

        });

        // When either value is empty, both are seeded as "30" and "70". The two branches write the
        // same pair.
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        String idade = prefs.getString("idade", "");
        String peso = prefs.getString("peso", "");
        if (idade.equals("")) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString("idade", "30");
            editor.putString("peso", "70");

            editor.apply();
        }
        if (peso.equals("")) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString("idade", "30");
            editor.putString("peso", "70");

            editor.apply();
        } else {
            // Buttons show the stored values only when a weight was already present; on a seeding
            // run they keep their layout text.
            Button btnidade = (Button) findViewById(R.id.npidade);
            btnidade.setText(idade);
            Button btnpeso = (Button) findViewById(R.id.nppeso);
            btnpeso.setText(peso);
        }
        // The callbacks are empty, and syncConfiguration does not check whether the connection has
        // finished before sending.
        mGoogleApiClient = new GoogleApiClient.Builder(this)
                .addConnectionCallbacks(new GoogleApiClient.ConnectionCallbacks() {
                    @Override
                    public void onConnected(Bundle bundle) {
                    }

                    @Override
                    public void onConnectionSuspended(int i) {
                    }
                })
                .addOnConnectionFailedListener(new GoogleApiClient.OnConnectionFailedListener() {
                    @Override
                    public void onConnectionFailed(ConnectionResult connectionResult) {
                    }
                })
                .addApi(Wearable.API)
                .build();

        mGoogleApiClient.connect();

    }

    @Override
    protected void onDestroy() {
        // Paired with connect in onCreate, so the client lives as long as this activity.
        mGoogleApiClient.disconnect();
        super.onDestroy();
    }

    /**
     * Reads weight, age and locale from preferences and the unit spinner's item text, then writes
     * them with mode 1 to the /CONFIG data item. The "time" field changes on every call, so each
     * put carries new content even when the other fields are the same. Missing keys are sent as
     * "".
     */
    public void syncConfiguration() {//grab from preferences manager
        if (mGoogleApiClient == null) {
            return;
        }
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        String peso = prefs.getString("peso", "");
        String idade = prefs.getString("idade", "");
        String langun = prefs.getString("locale", "");
        spinner = (Spinner) findViewById(R.id.spinner);
        // The text of the item, such as "lbs", is sent rather than the position stored under
        // "spinnerSelection".
        String spinunit = spinner.getSelectedItem().toString();

        PutDataMapRequest dataMapRequest = PutDataMapRequest.create("/CONFIG");
        DataMap configToPut = dataMapRequest.getDataMap();
        configToPut.putLong("time", (new Date()).getTime());
        configToPut.putInt("mode", 1);
        configToPut.putString("peso", peso);
        configToPut.putString("idade", idade);
        configToPut.putString("spinner", spinunit);
        configToPut.putString("locale", langun);

        PutDataRequest request = dataMapRequest.asPutDataRequest();
        Wearable.DataApi.putDataItem(mGoogleApiClient, request);
    }

    /**
     * Recolours both the wheel's unselected numbers and the centre EditText. The wheel is drawn by
     * the picker's private Paint field, which is reached through reflection. Returns true at the
     * first EditText child where this works. On a reflection failure it logs and tries later
     * children, returning false if none succeed or there is no EditText child.
     */
    public static boolean setNumberPickerTextColor(NumberPicker numberPicker, int color) {
        final int count = numberPicker.getChildCount();

        for (int i = 0; i < count; i++) {
            View child = numberPicker.getChildAt(i);

            if (child instanceof EditText) {
                try {
                    Field selectorWheelPaintField = numberPicker.getClass()
                            .getDeclaredField("mSelectorWheelPaint");
                    selectorWheelPaintField.setAccessible(true);
                    ((Paint) selectorWheelPaintField.get(numberPicker)).setColor(color);
                    ((EditText) child).setTextColor(color);
                    // Redraws so the new Paint colour shows without waiting for a scroll.
                    numberPicker.invalidate();
                    return true;
                } catch (NoSuchFieldException e) {
                    Log.w("setNumberPickerTextColr", e);
                } catch (IllegalAccessException e) {
                    Log.w("setNumberPickerTextColr", e);
                } catch (IllegalArgumentException e) {
                    Log.w("setNumberPickerTextColr", e);
                }
            }
        }
        return false;
    }

    /**
     * Opens a non-cancelable dialog with an age wheel from 1 to 110. It starts at the stored age,
     * or at 30 when none is stored, in which case "30" is also written back.
     */
    public void btnidade(View v) {
        final RelativeLayout pickerLayout = new RelativeLayout(getApplicationContext());
        final NumberPicker numberPicker = new NumberPicker(getApplicationContext());
        numberPicker.setMaxValue(110);
        numberPicker.setMinValue(1);
        setNumberPickerTextColor(numberPicker, getResources().getColor(R.color.black));
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        String idade = prefs.getString("idade", "");
        if (idade.equals("")) {
            numberPicker.setValue(30);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString("idade", "30");
            editor.apply();
        } else {
            // Integer.valueOf expects a decimal string, which is the form the pickers themselves
            // store.
            numberPicker.setValue(Integer.valueOf(idade));
        }
        numberPicker.setWrapSelectorWheel(false);
        // Each wheel step is saved at once. A value scrolled to and then cancelled therefore stays
        // in prefs, while the button text and watch sync change only on Ok.
        numberPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                String quantity = String.valueOf(newVal);
                SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(favoritos.this);
                SharedPreferences.Editor editor = prefs.edit();
                editor.putString("idade", quantity);
                editor.apply();
            }
        });

        // The RelativeLayout wraps the picker so it can be centred horizontally inside the dialog
        // view.
        RelativeLayout.LayoutParams rll = new RelativeLayout.LayoutParams(10, 10);
        RelativeLayout.LayoutParams numPicerParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        numPicerParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        pickerLayout.setLayoutParams(rll);
        pickerLayout.addView(numberPicker, numPicerParams);

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);

        dialogBuilder.setTitle(R.string.age);
        dialogBuilder.setView(pickerLayout);
        dialogBuilder.setCancelable(false)
                .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    // Reads the final wheel value, shows it on the age button, stores it again and
                    // pushes it to the watch.
                    public void onClick(DialogInterface dialog, int id) {
                        // get value from the NumberPicker and show in the Button...
                        Log.e("", "New Quantity Value : " + numberPicker.getValue());
                        // Clearing focus ends editing in the picker's text field, so a typed
                        // number is applied before getValue reads it.
                        numberPicker.clearFocus();
                        String value = String.valueOf(numberPicker.getValue());
                        Button btnidade = (Button) findViewById(R.id.npidade);
                        btnidade.setText(value);
                        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(favoritos.this);
                        SharedPreferences.Editor editor = prefs.edit();
                        editor.putString("idade", value);
                        editor.apply();
                        syncConfiguration();
                    }
                })
                .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });
        dialogBuilder.create().show();

    }

    /**
     * Same flow as btnidade, but for weight. The wheel's upper bound follows the unit spinner: 242
     * when "lbs" is selected, otherwise 110, always starting from 1.
     */
    public void btnpeso(View v) {
        final RelativeLayout pickerLayout = new RelativeLayout(getApplicationContext());
        final NumberPicker numberPicker = new NumberPicker(getApplicationContext());
        spinner = (Spinner) findViewById(R.id.spinner);
        String string = spinner.getSelectedItem().toString();
        if (string.equals("lbs")) {
            numberPicker.setMaxValue(242);
            numberPicker.setMinValue(1);
        } else {
            numberPicker.setMaxValue(110);
            numberPicker.setMinValue(1);
        }
        setNumberPickerTextColor(numberPicker, getResources().getColor(R.color.black));
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        String peso = prefs.getString("peso", "");
        if (peso.equals("")) {
            // The default of 70 is written back so later reads and the watch sync find a value.
            numberPicker.setValue(70);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString("peso", "70");
            editor.apply();
        } else {
            numberPicker.setValue(Integer.valueOf(peso));
        }
        numberPicker.setWrapSelectorWheel(false);
        // As with age, every wheel step is saved immediately, before Ok or Cancel.
        numberPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                String quantity = String.valueOf(newVal);
                SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(favoritos.this);
                SharedPreferences.Editor editor = prefs.edit();
                editor.putString("peso", quantity);
                editor.apply();
            }
        });

        RelativeLayout.LayoutParams rll = new RelativeLayout.LayoutParams(50, 50);
        RelativeLayout.LayoutParams numPicerParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        numPicerParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        pickerLayout.setLayoutParams(rll);
        pickerLayout.addView(numberPicker, numPicerParams);

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);

        dialogBuilder.setTitle(R.string.peso);
        dialogBuilder.setView(pickerLayout);
        dialogBuilder.setCancelable(false)
                .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    // Shows the confirmed weight on its button, stores it and syncs the watch with
                    // the new value.
                    public void onClick(DialogInterface dialog, int id) {
                        // get value from the NumberPicker and show in the Button...
                        Log.e("", "New Quantity Value : " + numberPicker.getValue());
                        numberPicker.clearFocus();
                        String value = String.valueOf(numberPicker.getValue());
                        Button btnpeso = (Button) findViewById(R.id.nppeso);
                        btnpeso.setText(value);
                        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(favoritos.this);
                        SharedPreferences.Editor editor = prefs.edit();
                        editor.putString("peso", value);
                        editor.apply();
                        syncConfiguration();
                    }
                })
                .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });
        dialogBuilder.create().show();

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Only a FavoriteListFragment is saved as favorite_list; any other content, including
        // null, is saved as product_list.
        if (this.contentFragment instanceof FavoriteListFragment) {
            outState.putString("content", "favorite_list");
        } else {
            outState.putString("content", "product_list");
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.favoritos, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Acts as a toggle. While the product list is visible, a fresh favorites list is shown;
        // otherwise the kept product list instance comes back.
        if (id == R.id.menu_favorites) {
            if (this.pdtListFragment.isVisible()) {
                this.favListFragment = new FavoriteListFragment();
                switchContent(this.favListFragment, "favorite_list");
            } else {
                this.favListFragment = new FavoriteListFragment();
                switchContent(this.pdtListFragment, "product_list");
            }
        }
        if (id == R.id.legenda) {
            Intent legenda = new Intent(this, Legenda.class);
            startActivity(legenda);
        }
        if (id == R.id.checklist) {
            Intent checklist = new Intent(this, checklist.class);
            startActivity(checklist);
        }
        if (id == R.id.menu_alarm) {
            Intent alarme = new Intent(this, alarm.class);
            startActivity(alarme);
        }

        if (id == R.id.debitocalc) {
            Intent debito = new Intent(this, debitocalc.class);
            startActivity(debito);
        }
        // Every id is checked in turn. Only this branch returns true directly; the others fall
        // through to the superclass handler.
        if (id == R.id.convercort) {
            Intent convercort = new Intent(this, steroiddexa.class);
            startActivity(convercort);
            return true;
        }
        return super.onOptionsItemSelected(item);

    }

    /**
     * Clears the whole back stack first, so at most one entry exists afterwards. The product list
     * replaces the frame without a back stack entry, while any other fragment is pushed under its
     * tag, so Back pops it and restores the previous content. A null fragment only clears the
     * stack and leaves contentFragment as it was.
     */
    public void switchContent(Fragment fragment, String tag) {
        FragmentManager fragmntManager = getSupportFragmentManager();

        while (fragmntManager.popBackStackImmediate());

        if (fragment != null) {
            FragmentTransaction transaction = fragmntManager.beginTransaction();
// Replace whatever is in the content frame with this fragment,
// and add the transaction to the back stack if needed
            transaction.replace(R.id.content_frame, fragment, tag);
            if (!(fragment instanceof ProductListFragment)) {
                transaction.addToBackStack(tag);
            }
            transaction.commit();
            // Set after commit; onSaveInstanceState and onBackPressed depend on it matching what
            // is shown.
            this.contentFragment = fragment;
        }
    }

    @Override
    public void onBackPressed() {
        FragmentManager fm = getSupportFragmentManager();
        // A stacked fragment is popped by the default handling. At the base level the activity
        // closes only after the Snackbar's OK action is tapped.
        if (fm.getBackStackEntryCount() > 0) {
            super.onBackPressed();
        } else if (this.contentFragment instanceof ProductListFragment || fm.getBackStackEntryCount() == 0) {
            Snackbar mySnackbar = Snackbar.make(findViewById(android.R.id.content), R.string.exit, Snackbar.LENGTH_LONG);
            mySnackbar.setAction("OK", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Calls the Activity's own back handling, skipping this override, so the
                    // activity closes instead of showing another Snackbar.
                    favoritos.super.onBackPressed();
                }
            });

            // Colours are set by hand; the message TextView is found through the support library's
            // snackbar_text id.
            mySnackbar.setActionTextColor(Color.rgb(22, 147, 127));
            View snackbarView = mySnackbar.getView();
            TextView view = (TextView) snackbarView.findViewById(R.id.snackbar_text);
            view.setTextColor(Color.WHITE);
            mySnackbar.show();
        }
    }

    public void more(View v) {
        // Besides opening the details screen, this also pushes the current configuration to the
        // watch.
        Intent i = new Intent(this, details.class);
        startActivity(i);
        syncConfiguration();
    }
}
