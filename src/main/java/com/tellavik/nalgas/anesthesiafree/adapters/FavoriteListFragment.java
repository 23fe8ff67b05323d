/*
 * Shows the user's saved favourite Products in a list, and turns a tap on a row into a dialog of
 * mg and mg/h figures computed from the "peso" and "idade" strings in the default
 * SharedPreferences. onCreate caches the host Activity. onCreateView then creates a
 * SharedPreference helper, loads the favourites through getProducts, restores the host activity's
 * unit spinner, and wires an adapter and two listeners. The tap listener saves the spinner
 * position, turns an lbs weight into whole kg, and picks a branch by comparing the Product name
 * with string resources; many branches also split on the parsed age. The long-press listener flips
 * the row's favourite state in storage and, on removal, drops the row through removeRow, while
 * showAlert covers a null or empty favourites list.
 */
package com.tellavik.nalgas.anesthesiafree.adapters;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.tellavik.nalgas.anesthesiafree.R;
import com.tellavik.nalgas.anesthesiafree.debitocalc;
import com.tellavik.nalgas.anesthesiafree.util.steroiddexa;

import java.util.List;

/**
 * A support-library Fragment that depends on its host Activity twice: as the Context held in the
 * activity field, and for a Spinner with id R.id.spinner that lives in the Activity's own layout.
 * It therefore works only inside an activity that provides that spinner.
 */
public class FavoriteListFragment extends Fragment {
    /**
     * Host Activity cached in onCreate. It is the Context for the adapter, for every
     * SharedPreference call and for showAlert. It stays null until onCreate has run, and showAlert
     * checks for that null before building a dialog.
     */
    Activity activity;
    public static final String ARG_ITEM_ID = "favorite_list";

    /**
     * Created only when getProducts returns a non-null list; on a null list this field stays null
     * for the life of the view.
     */
    ProductListAdapter productListAdapter;
    /**
     * Storage helper for favourites. A new instance is made on every onCreateView, before
     * getProducts, which reads through it; calling getProducts before that point would dereference
     * a null field.
     */
    SharedPreference sharedPreference;
    /**
     * The list loaded at view creation. The long-press listener indexes it by row position, so its
     * order must match the order of the adapter's rows.
     */
    List<Product> favorites;
    /**
     * The ListView inside this fragment's inflated layout; it receives the adapter and both
     * listeners.
     */
    ListView favoriteList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Cached here because onCreate runs before onCreateView, and getProducts, the adapter and
        // showAlert all read this field.
        activity = getActivity();
    }

    /**
     * A Spinner owned by the host Activity's layout, not by this fragment's view. The text of its
     * selected item decides the unit: exactly "lbs" triggers the weight conversion in the tap
     * listener. Its position is saved under "spinnerSelection" on each tap and restored when the
     * view is created again.
     */
    Spinner spinner;
    /**
     * Builds the view in a fixed order: inflate, create the storage helper, load favourites,
     * restore the spinner, alert on no favourites, then attach the adapter and listeners. The
     * helper must exist before getProducts runs, and the spinner field must be set before any tap,
     * because the tap listener reads it later.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the FragmentManager adds the returned view to the
        // container itself.
        View v = inflater.inflate(R.layout.fragment_product_list, container, false);
        sharedPreference = new SharedPreference();
        // getProducts may return null. The code below handles null and an empty list alike for
        // the alert, but only a non-null list gets an adapter.
        favorites = getProducts();
        // Looked up through getActivity(), so the Activity's layout must already contain a view
        // with id R.id.spinner. If it does not, the result is null and the setSelection call two
        // lines down throws NullPointerException.
        spinner = (Spinner) getActivity().findViewById(R.id.spinner);
        final SharedPreferences prefereces = PreferenceManager.getDefaultSharedPreferences(getActivity());
        // Restores the position stored by the tap listener; 0 is used when no tap has saved one
        // yet.
        spinner.setSelection(prefereces.getInt("spinnerSelection", 0));

        // A null list and an empty list take the same path: the same title and message resources
        // go to showAlert, whose OK button also pops the back stack.
        if(favorites == null) {
            String messageTitle = getResources().getString(R.string.no_favorites_items);
            String failureResponse = getResources().getString(R.string.no_favorites_msg);
            showAlert(messageTitle, failureResponse);
        }else if(favorites.size() == 0) {
            String messageTitle = getResources().getString(R.string.no_favorites_items);
            String failureResponse = getResources().getString(R.string.no_favorites_msg);
            showAlert(messageTitle, failureResponse);
        }

        // Found in the fragment's own inflated view v, unlike the spinner, which comes from the
        // Activity.
        favoriteList = (ListView)v.findViewById(R.id.list_product);

        // With a null list the ListView keeps no adapter and no listeners, so taps and long
        // presses do nothing. An empty non-null list still gets both listeners but shows no rows.
        if (favorites != null) {
            productListAdapter = new ProductListAdapter(activity, favorites);
            favoriteList.setAdapter(productListAdapter);
            // Tap handler. It persists the spinner position, reads the stored weight and age
            // strings, converts the weight to kg when lbs is chosen, then runs one long else-if
            // chain keyed by the tapped Product's name. Each matched branch builds and shows one
            // AlertDialog and then enlarges its message text.
            favoriteList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {

                    // Compared later with "lbs" using equals, so case and spelling must match the
                    // spinner's item text exactly. getSelectedItem() must not return null here,
                    // which holds while the spinner has a selected item.
                    final String selectedItem = spinner.getSelectedItem().toString();
                    final int selectedPosition = spinner.getSelectedItemPosition();
                    // The same default SharedPreferences file that holds the spinner position.
                    // "peso" and "idade" are read as Strings and default to "" when absent.
                    SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(getActivity());
                    // Weight is kept as text and parsed with Double.parseDouble at each use, so
                    // every branch sees the same string, which is rewritten once below in lbs
                    // mode.
                    String Weight = sharedPref.getString("peso", "");
                    // Age is parsed inside a branch with Integer.parseInt, and only by branches
                    // that split on it. Branches that never read it still work when it is empty.
                    String Age = sharedPref.getString("idade","");
                    SharedPreferences.Editor editor = sharedPref.edit();
                    // Saved on every tap, before any branch runs, so the selection restored in
                    // onCreateView is the last unit used, even if a branch later throws on an
                    // unparsable value.
                    editor.putInt("spinnerSelection", selectedPosition);
                    // apply() updates the in-memory preferences at once and writes to disk in the
                    // background, so the next getInt in onCreateView sees the new value.
                    editor.apply();

                    // getItemAtPosition returns the adapter's item for the tapped row, and the
                    // cast assumes the adapter holds Product objects. getName() is then compared
                    // with getString of each resource in turn, so names must equal the resource
                    // text in the current locale. The first equal entry wins, and a name matching
                    // none shows no dialog.
                    Product obj_itemDetails = (Product) adapterView.getItemAtPosition(position);

                    //CONVERSÃO DE LBS PARA KG SE NECESSÁRIO
                    if (selectedItem.equals("lbs")){
                        // Example: "100" in lbs gives 100 * 0.45359 = 45.359, Math.round gives 45,
                        // and Weight becomes "45"; 150 lbs gives 68.0385 and becomes "68".
                        // Math.round returns a long, so the result is always a whole number, and
                        // later figures print as that number times a factor. In kg mode the typed
                        // string is used unchanged, decimals included. In lbs mode Weight must
                        // parse as a double here, before any branch runs.
                        Weight = String.valueOf(Math.round(Double.parseDouble(Weight) * 0.45359));
                    }

                    //MEDICAMENTOS DO APLICATIVO
                        if (obj_itemDetails.getName().equals(getString(R.string.adenosina))) {
                            // Integer.parseInt needs a plain integer string, so "" or "7.5" throws
                            // NumberFormatException. The two ranges below cover 0 to 999 only: a
                            // negative age or one above 999 matches neither, and no dialog is
                            // shown. The same parse-then-range pattern repeats in every age-split
                            // branch below.
                            int idade = Integer.parseInt(Age);
                            if (idade >=0 && idade <=15) {
                                // Math.ceil(x * 100) / 100 rounds x up to two decimals: a product
                                // of 1.234 becomes ceil(123.4) / 100 = 1.24, while 1.2 stays 1.2.
                                // For weight 20 the first figure is 20 * 0.05 = 1.0, shown as
                                // "1.0". That figure is computed twice, and both copies appear in
                                // the text.
                                TextView drug = (TextView) new AlertDialog.Builder(getActivity()).setMessage(
                                        Math.ceil((Double.parseDouble(Weight) * 0.05) * 100) / 100 + activity.getString(R.string.adenosina4kida) + Math.ceil((Double.parseDouble(Weight) * 0.05) * 100) / 100 + activity.getString(R.string.adenosina4kidb) + Math.ceil((Double.parseDouble(Weight) * 0.3) * 100) / 100 + "mg")
                                        .setPositiveButton(R.string.close, null).show().findViewById(android.R.id.message);
                                // The message TextView exists only once show() has built the
                                // dialog, which is why findViewById on android.R.id.message comes
                                // after show(). setTextSize(float) uses scaled pixels, so 15
                                // follows the user's font scale. Every branch repeats this
                                // two-step pattern.
                                drug.setTextSize(15);
                            }

                            // 16 is the first age here; 15 still falls in the range above because
                            // both of its bounds are inclusive. This text is a fixed resource with
                            // no weight in it.
                            if (idade >15 && idade <=999) {
                                TextView drug = (TextView) new AlertDialog.Builder(getActivity()).setMessage(activity.getString(R.string.adenosina4))
                                        .setPositiveButton(R.string.close, null).show().findViewById(android.R.id.message);
                                drug.setTextSize(15);
                            }

                        }
                        else if (obj_itemDetails.getName().equals(getString(R.string.adrenalina))) {
                            // Three age bands: 0-6, 7-12 and 13-999. The two younger bands compute
                            // the same three figures, Weight * 10 / 10000, and differ only in the
                            // opening resource (adrenalina4k1 versus adrenalina4k5). For weight 20
                            // each figure is 200 / 10000 = 0.02.
                            int idade = Integer.parseInt(Age);
                            if (idade >=0 && idade <=6) {
                                TextView drug = (TextView) new AlertDialog.Builder(getActivity()).setMessage(
                                                activity.getString(R.string.adrenalina4k1) + ((Double.parseDouble(Weight) * 10) / 10000) + activity.getString(R.string.adrenalina4k2) +
                                                        ((Double.parseDouble(Weight) * 10) / 10000) + activity.getString(R.string.adrenalina4k3) + ((Double.parseDouble(Weight) * 10) / 10000) + activity.getString(R.string.adrenalina4k4))
                                                        .setPositiveButton(R.string.close, null).show().findViewById(android.R.id.message);
                                drug.setTextSize(15);
                            }

                            if (idade >6 && idade <=12) {
                                TextView drug = (TextView) new AlertDialog.Builder(getActivity()).setMessage(
                                        activity.getString(R.string.adrenalina4k5)+(((Double.parseDouble(Weight) * 10)/10000))+activity.getString(R.string.adrenalina4k2)+(((Double.parseDouble(Weight) * 10)/10000))+activity.getString(R.string.adrenalina4k3)+(((Double.parseDouble(Weight)*10)/10000))+activity.getString(R.string.adrenalina4k4))
                                        .setPositiveButton(R.string.close, null).show().findViewById(android.R.id.message);
                                drug.setTextSize(15);
                            }

                            // From 13 upward only the fixed adrenalina4 text is shown, without any
                            // weight figure.
                            if (idade >12 && idade <=999) {
                                TextView drug = (TextView) new AlertDialog.Builder(getActivity()).setMessage(activity.getString(R.string.adrenalina4))
                                        .setPositiveButton(R.string.close, null).show().findViewById(android.R.id.message);
                                drug.setTextSize(15);
                            }

                        }
                        else if (obj_itemDetails.getName().equals(getString(R.string.alfentanil))) {
                            int idade = Integer.parseInt(Age);
                            if (idade >=0 && idade <=15) {
                                // Child figures for weight 20: 20 * 15 / 1000 = 0.3, 20 * 50 /
                                // 1000 = 1.0, then (20 * 5 / 10000) * 60 and (20 * 1 / 1000) * 60,
                                // about 0.6 and 1.2. The last two are scaled by 60 before "mg/h"
                                // is appended. Unrounded figures are raw doubles concatenated into
                                // the text, so some weights can show long decimal tails.
                                TextView drug = (TextView) new AlertDialog.Builder(getActivity()).setMessage(
                                                (Double.parseDouble(Weight)*15)/1000+activity.getString(R.string.alfentanil4a)+(Double.parseDouble(Weight)*50)/1000+activity.getString(R.string.alfentanil4kida)+((Double.parseDouble(Weight)*5)/10000)*60+activity.getString(R.string.alfentanil4a)+((Double.parseDouble(Weight)*1)/1000)*60+"mg/h")
                                                        .setPositiveButton(R.string.close, null).setNegativeButton("mg/h -> ml/h", new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialogInterface, int which) {
                                                Intent activityChange = new Intent(getActivity(), debitocalc.class);
                                                startActivity(activityChange);
                                            }
                                        }).show().findViewById(android.R.id.message);
                                drug.setTextSize(15);
                            }

                            if (idade >15 && idade <=999) {
                                // Adults get four figures from Weight times 5, 10, 10 and 20, each
                                // divided by 1000, and no debitocalc button. Weight 70 gives 0.35,
                                // 0.7, 0.7 and 1.4.
                                TextView drug = (TextView) new AlertDialog.Builder(getActivity()).setMessage((Double.parseDouble(Weight)*5)/1000 + activity.getString(R.string.alfentanil4a) + (Double.parseDouble(Weight)*10)/1000 + activity.getString(R.string.alfentanil4b) + (Double.parseDouble(Weight)*10)/1000 + activity.getString(R.string.alfentanil4a) + (Double.parseDouble(Weight)*20)/1000 + "mg")
                                        .setPositiveButton(R.string.close, null).show().findViewById(android.R.id.message);
                                drug.setTextSize(15);
                            }

                        }
                        else if (obj_itemDetails.getName().equals(getString(R.string.aminofilina))) {

                                // No age check, so Age is never parsed for this entry and may be
                                // empty. Weight 20 gives 20 * 5 = 100.0 and 20 * 0.5 = 10.0.
                                TextView drug = (TextView) new AlertDialog.Builder(getActivity()).setMessage(
                                        (Double.parseDouble(Weight)*5) + activity.getString(R.string.aminofilina4) + (Double.parseDouble(Weight)*0.5) + "mg/h")
                                        .setPositiveButton(R.string.close, null).setNegativeButton("mg/h -> ml/h", new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialogInterface, int which) {
                                                Intent activityChange = new Intent(getActivity(), debitocalc.class);
                                                startActivity(activityChange);
                                            }
                                        }).show().findViewById(android.R.id.message);
                                drug.setTextSize(15);

                        }
                        else if (obj_itemDetails.getName().equals(getString(R.string.amiodarona))) {
                            int idade = Integer.parseInt(Age);

                            if (idade >=0 && idade <=15) {
                                // The child text mixes roundings. The first figure, (Weight * 25 /
                                // 1000) * 60, is unrounded; the next two go through Math.ceil
                                // alone, which rounds up to a whole number, so 2.1 becomes 3.0.
                                // Several branches borrow another entry's string resource as a
                                // connector (alfentanil4a here, and neostigmina4a, isoprenalina4b
                                // and others below), so editing one of those resources changes the
                                // text of every entry that shares it.
                                TextView drug = (TextView) new AlertDialog.Builder(getActivity()).setMessage(
                                                (Double.parseDouble(Weight)*25/1000)*60+activity.getString(R.string.amiodarona4kida)+(Math.ceil((Double.parseDouble(Weight)*5/1000)*60))+activity.getString(R.string.alfentanil4a)+(Math.ceil(((Double.parseDouble(Weight)*15/1000)*60)))+"mg/h")
                                                        .setPositiveButton(R.string.close, null).setNegativeButton("mg/h -> ml/h", new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialogInterface, int which) {
                                                Intent activityChange = new Intent(getActivity(), debitocalc.class);
                                                startActivity(activityChange);
                                            }
                                        }).show().findViewById(android.R.id.message);
                                drug.setTextSize(15);
                            }

                            if (idade >15 && idade <=999) {
                                // Adults get Weight * 5 followed by the amiodarona4 text, and this
                                // band keeps the debitocalc button too.
                                TextView drug = (TextView) new AlertDialog.Builder(getActivity()).setMessage(
                                                (Double.parseDouble(Weight)*5)+activity.getString(R.string.amiodarona4))
                                        .setPositiveButton(R.string.close, null).setNegativeButton("mg/h -> ml/h", new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialogInterface, int which) {
                                                Intent activityChange = new Intent(getActivity(), debitocalc.class);
                                                startActivity(activityChange);
                                            }
                                        }).show().findViewById(android.R.id.message);
                                drug.setTextSize(15);

                            }

                        }
                        else if (obj_itemDetails.getName().equals(getString(R.string.atropina))) {
                            int idade = Integer.parseInt(Age);
                            if (idade >=0 && idade <=15) {
                                // The child text starts with the literal "IV - " and repeats the
                                // pair Weight * 10 / 1000 and Weight * 20 / 1000 twice with
                                // different connectors. Weight 20 gives 0.2 and 0.4 each time.
                                TextView drug = (TextView) new AlertDialog.Builder(getActivity()).setMessage(
                                                "IV - "+(Double.parseDouble(Weight)*10/1000)+activity.getString(R.string.atropina4k1)+(Double.parseDouble(Weight)*20/1000)+activity.getString(R.string.atropina4k2)+(Double.parseDouble(Weight)*10/1000)+activity.getString(R.string.atropina4k1)+(Double.parseDouble(Weight)*20/1000)+activity.getString(R.string.atropina4k3))
                                                        .setPositiveButton(R.string.close, null).show().findViewById(android.R.id.message);
                                drug.setTextSize(15);
                            }

                            if (idade >15 && idade <=999) {
                                TextView drug = (TextView) new AlertDialog.Builder(getActivity()).setMessage(activity.getString(R.string.atropina4))
                                        .setPositiveButton(R.string.close, null).show().findViewById(android.R.id.message);
                                drug.setTextSize(15);
                            }

                        }
                        else if (obj_itemDetails.getName().equals(getString(R.string.cetorolac))) {
                                // No age split: Weight * 0.5, then the cetorolac4 text. Weight 20
                                // gives 10.0.
                                TextView drug = (TextView) new AlertDialog.Builder(getActivity()).setMessage(
                                        Double.parseDouble(Weight)*0.5+activity.getString(R.string.cetorolac4))
                                        .setPositiveButton(R.string.close, null).show().findViewById(android.R.id.message);
                                drug.setTextSize(15);

                        }
                        else if (obj_itemDetails.getName().equals(getString(R.string.cisatracurio))) {
                                // No age split. Four figures in order: Weight times 150, 30, 60
                                // and 180, each divided by 1000. Weight 20 gives 3.0, 0.6, 1.2 and
                                // 3.6, joined by the four cisatracurio4a-d resources.
                                TextView drug = (TextView) new AlertDialog.Builder(getActivity()).setMessage(
                                        (Double.parseDouble(Weight)*150)/1000+activity.getString(R.string.cisatracurio4a)+((Double.parseDouble(Weight)*30)/1000)+activity.getString(R.string.cisatracurio4b)+((Double.parseDouble(Weight)*60)/1000)+activity.getString(R.string.cisatracurio4c)+((Double.parseDouble(Weight)*180)/1000)+activity.getString(R.string.cisatracurio4d))
                                        .setPositiveButton(R.string.close, null).setNegativeButton("mg/h -> ml/h", new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialogInterface, int which) {
                                                Intent activityChange = new Intent(getActivity(), debitocalc.class);
                                                startActivity(activityChange);
                                            }
                                        }).show().findViewById(android.R.id.message);
                                drug.setTextSize(15);

                        }
                        else if (obj_itemDetails.getName().equals(getString(R.string.dantroleno))) {
                                // Weight times 2.5, 1 and 10. Multiplying by 1 still yields a
                                // double, so weight 20 prints as 50.0, 20.0 and 200.0, each with a
                                // trailing .0.
                                TextView drug = (TextView) new AlertDialog.Builder(getActivity()).setMessage(
                                        (Double.parseDouble(Weight)*2.5) + activity.getString(R.string.dantroleno4a) + (Double.parseDouble(Weight)*1) + activity.getString(R.string.dantroleno4b) + (Double.parseDouble(Weight)*10) + "mg")
                                        .setPositiveButton(R.string.close, null).show().findViewById(android.R.id.message);
                                drug.setTextSize(15);

                        }
                        else if (obj_itemDetails.getName().equals(getString(R.string.dexametason))) {
                            // Both age bands offer a "Calc. Equiv." negative button that starts
                            // the steroiddexa activity, with no extras, in place of debitocalc.
                            // Child figures for weight 20 are 3.0, 2.0, 5.0 and 3.0 (Weight times
                            // 150, 100, 250 and 150, each over 1000).
                            int idade = Integer.parseInt(Age);
                            if (idade >=0 && idade <=15) {
                                TextView drug = (TextView) new AlertDialog.Builder(getActivity()).setMessage(
                                                (Double.parseDouble(Weight)*150)/1000+activity.getString(R.string.dexametason4k1)+(Double.parseDouble(Weight)*100)/1000+activity.getString(R.string.dexametason4k2)+(Double.parseDouble(Weight)*250)/1000+activity.getString(R.string.dexametason4k3)+(Double.parseDouble(Weight)*150)/1000+activity.getString(R.string.dexametason4k4))
                                        .setPositiveButton(R.string.close, null).setNegativeButton("Calc. Equiv.", new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialogInterface, int which) {
                                                Intent activityChange = new Intent(getActivity(), steroiddexa.class);
                                                startActivity(activityChange);
                                            }
                                        }).show().findViewById(android.R.id.message);
                                drug.setTextSize(15);
                            }

                            if (idade >15 && idade <=999) {
                                TextView drug = (TextView) new AlertDialog.Builder(getActivity()).setMessage(
                                        activity.getString(R.string.dexametason4))
                                        .setPositiveButton(R.string.close, null).setPositiveButton(R.string.close, null).setNegativeButton("Calc. Equiv.", new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialogInterface, int which) {
                                                Intent activityChange = new Intent(getActivity(), steroiddexa.class);
                                                startActivity(activityChange);
                                            }
                                        }).show().findViewById(android.R.id.message);
                                drug.setTextSize(15);

                            }
                        } else if (obj_itemDetails.getName().equals(getString(R.string.diazepam))) {
                            // Children get three figures rounded up to two decimals, from Weight
                            // times 0.2, 0.3 and 0.5; weight 20 gives 10.0 for the 0.5 factor.
                            // Ages 16 and up get only the diazepam4 text.
                            int idade = Integer.parseInt(Age);
                            if (idade >=0 && idade <=15) {
                                TextView drug = (TextView) new AlertDialog.Builder(getActivity()).setMessage(
                                                Math.ceil((Double.parseDouble(Weight)*0.2)*100)/100+activity.getString(R.string.diazepam4k1)+Math.ceil((Double.parseDouble(Weight)*0.3)*100)/100+activity.getString(R.string.diazepam4k2)+Math.ceil((Double.parseDouble(Weight)*0.5)*100)/100+"mg")
                                        .setPositiveButton(R.string.close, null).show().findViewById(android.R.id.message);
                                drug.setTextSize(15);
                            }

                            if (idade >15 && idade <=999) {
                                TextView drug = (TextView) new AlertDialog.Builder(getActivity()).setMessage(activity.getString(R.string.diazepam4))
                                        .setPositiveButton(R.string.close, null).show().findViewById(android.R.id.message);
                                drug.setTextSize(15);
                            }

                        }
                            else if (obj_itemDetails.getName().equals(getString(R.string.dobutamina))) {
                            // Both bands share the first figure, Weight * 2.5 * 60 / 1000, and
                            // differ only in the second factor: 20 for ages 0-15 and 10 above.
                            // Weight 20 gives 3.0, then 24.0 for a child or 12.0 for an adult.
                            int idade = Integer.parseInt(Age);
                            if (idade >=0 && idade <=15) {
                                TextView drug = (TextView) new AlertDialog.Builder(getActivity()).setMessage(
                                                (Double.parseDouble(Weight)*2.5*60)/1000+activity.getString(R.string.dobutamina4)+(Double.parseDouble(Weight)*20*60)/1000+"mg/h")
                                        .setPositiveButton(R.string.close, null).setNegativeButton("mg/h -> ml/h", new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialogInterface, int which) {
                                                Intent activityChange = new Intent(getActivity(), debitocalc.class);
                                                startActivity(activityChange);
                                            }
                                        }).show().findViewById(android.R.id.message);
                                drug.setTextSize(15);
                            }

                            if (idade >15 && idade <=999) {
                                TextView drug = (TextView) new AlertDialog.Builder(getActivity()).setMessage(
                                                (Double.parseDouble(Weight)*2.5*60)/1000+activity.getString(R.string.dobutamina4)+(Double.parseDouble(Weight)*10*60)/1000+"mg/h")
                                        .setPositiveButton(R.string.close, null).setNegativeButton("mg/h -> ml/h", new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialogInterface, int which) {
                                                Intent activityChange = new Intent(getActivity(), debitocalc.class);
                                                startActivity(activityChange);
                                            }
                                        }).show().findViewById(android.R.id.message);
                                drug.setTextSize(15);
                            }

                        }
                        else if (obj_itemDetails.getName().equals(getString(R.string.dopamina))) {
                            // Same shape as the branch above, with factor 2 in place of 2.5.
                            // Weight 20 gives 2.4, then 24.0 for ages 0-15 or 12.0 for 16-999.
                            int idade = Integer.parseInt(Age);
                            if (idade >=0 && idade <=15) {
                                TextView drug = (TextView) new AlertDialog.Builder(getActivity()).setMessage(
                                                (Double.parseDouble(Weight)*2*60)/1000+activity.getString(R.string.dopamina4)+(Double.parseDouble(Weight)*20*60)/1000+"mg/h")
                                        .setPositiveButton(R.string.close, null).setNegativeButton("mg/h -> ml/h", new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialogInterface, int which) {
                                                Intent activityChange = new Intent(getActivity(), debitocalc.class);
                                                startActivity(activityChange);
                                            }
                                        }).show().findViewById(android.R.id.message);
                                drug.setTextSize(15);
                            }

                            if (idade >15 && idade <=999) {
                                TextView drug = (TextView) new AlertDialog.Builder(getActivity()).setMessage(
                                                (Double.parseDouble(Weight)*2*60)/1000+activity.getString(R.string.dopamina4)+(Double.parseDouble(Weight)*10*60)/1000+"mg/h")
                                        .setPositiveButton(R.string.close, null).setNegativeButton("mg/h -> ml/h", new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialogInterface, int which) {
                                                Intent activityChange = new Intent(getActivity(), debitocalc.class);
                                                startActivity(activityChange);
                                            }
                                        }).show().findViewById(android.R.id.message);
                                drug.setTextSize(15);
                            }

                        }
                            else if (obj_itemDetails.getName().equals(getString(R.string.droperidol))) {
                            // Children get Weight * 25 / 1000 and Weight * 75 / 1000 (weight 20:
                            // 0.5 and 1.5). Adults get Weight * 0.2 rounded up to two decimals and
                            // Weight * 4 / 1000, the last followed by a literal "mg)".
                            int idade = Integer.parseInt(Age);
                            if (idade >=0 && idade <=15) {
                                TextView drug = (TextView) new AlertDialog.Builder(getActivity()).setMessage(
                                                activity.getString(R.string.droperidol4k1)+(Double.parseDouble(Weight)*25)/1000+activity.getString(R.string.droperidol4k2)+(Double.parseDouble(Weight)*75)/1000+"mg")
                                        .setPositiveButton(R.string.close, null).show().findViewById(android.R.id.message);
                                drug.setTextSize(15);
                            }

                            if (idade >15 && idade <=999) {
                                TextView drug = (TextView) new AlertDialog.Builder(getActivity()).setMessage(
                                                activity.getString(R.string.droperidol4a)+Math.ceil((Double.parseDouble(Weight)*0.2)*100)/100+activity.getString(R.string.droperidol4b)+(Double.parseDouble(Weight)*4)/1000+"mg)")
                                        .setPositiveButton(R.string.close, null).show().findViewById(android.R.id.message);
                                drug.setTextSize(15);
                            }

                        }
                            else if (obj_itemDetails.getName().equals(getString(R.string.edrofonio))) {

                                // No age split; a single figure, Weight * 0.5, before the
                                // edrofonio4 text.
                                TextView drug = (TextView) new AlertDialog.Builder(getActivity()).setMessage(
                                        (Double.parseDouble(Weight)*0.5)+activity.getString(R.string.edrofonio4))
                                        .setPositiveButton(R.string.close, null).show().findViewById(android.R.id.message);
                                drug.setTextSize(15);

                        }
                            else if (obj_itemDetails.getName().equals(getString(R.string.efedrina))) {
                            // Children get Weight * 0.1 and Weight * 0.3, each rounded up to two
                            // decimals and joined by the fentanil4a resource. Ages 16 and up get
                            // only the efedrina4 text.
                            int idade = Integer.parseInt(Age);
                            if (idade >=0 && idade <=15) {
                                TextView drug = (TextView) new AlertDialog.Builder(getActivity()).setMessage(
                                                Math.ceil((Double.parseDouble(Weight)*0.1)*100)/100+activity.getString(R.string.fentanil4a)+Math.ceil((Double.parseDouble(Weight)*0.3)*100)/100+"mg")
                                        .setPositiveButton(R.string.close, null).show().findViewById(android.R.id.message);
                                drug.setTextSize(15);
                            }

                            if (idade >15 && idade <=999) {
                                TextView drug = (TextView) new AlertDialog.Builder(getActivity()).setMessage(activity.getString(R.string.efedrina4))
                                        .setPositiveButton(R.string.close, null).show().findViewById(android.R.id.message);
                                drug.setTextSize(15);
                            }

                        }
                            else if (obj_itemDetails.getName().equals(getString(R.string.escopolamina))) {
                            // Only the child band uses weight: Weight * 10 / 1000, which is 0.2
                            // for weight 20. The adult band prints the constants 0.2 and 0.6,
                            // whatever the stored weight.
                            int idade = Integer.parseInt(Age);
                            if (idade >=0 && idade <=15) {
                                TextView drug = (TextView) new AlertDialog.Builder(getActivity()).setMessage(
                                                (Double.parseDouble(Weight)*10)/1000+"mg")
                                        .setPositiveButton(R.string.close, null).show().findViewById(android.R.id.message);
                                drug.setTextSize(15);
                            }

                            if (idade >15 && idade <=999) {
                                TextView drug = (TextView) new AlertDialog.Builder(getActivity()).setMessage(
                                                0.2+activity.getString(R.string.escopolamina4)+0.6+"mg")
                                        .setPositiveButton(R.string.close, null).show().findViewById(android.R.id.message);
                                drug.setTextSize(15);
                            }

                        }
                            else if (obj_itemDetails.getName().equals(getString(R.string.esmolol))) {

                                // No age split. Five figures: Weight * 0.5, then Weight times 50,
                                // 200, 50 and 300, each times 60 and over 1000. Weight 20 gives
                                // 10.0, 60.0, 240.0, 60.0 and 360.0, and the literal "mg/h\n\n\n"
                                // separates the two groups.
                                TextView drug = (TextView) new AlertDialog.Builder(getActivity()).setMessage(
                                        activity.getString(R.string.esmolol4a) + Double.parseDouble(Weight) * 0.5 + activity.getString(R.string.esmolol4b) + (Double.parseDouble(Weight) * 50 * 60) / 1000 + activity.getString(R.string.esmolol4c) + (Double.parseDouble(Weight) * 200 * 60) / 1000 + "mg/h\n\n\n" + activity.getString(R.string.esmolol4d) + (Double.parseDouble(Weight) * 50 * 60) / 1000 + activity.getString(R.string.esmolol4e) + (Double.parseDouble(Weight) * 300 * 60) / 1000 + "mg/h")
                                        .setPositiveButton(R.string.close, null).setNegativeButton("mg/h -> ml/h", new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialogInterface, int which) {
                                                Intent activityChange = new Intent(getActivity(), debitocalc.class);
                                                startActivity(activityChange);
                                            }
                                        }).show().findViewById(android.R.id.message);
                                drug.setTextSize(15);

                        }
                            else if (obj_itemDetails.getName().equals(getString(R.string.etomidato))) {

                                // No age split: Weight * 0.3 rounded up to two decimals, followed
                                // by "mg" and two newlines, with only a close button.
                                TextView drug = (TextView) new AlertDialog.Builder(getActivity()).setMessage(Math.ceil((Double.parseDouble(Weight)*0.3)*100)/100+"mg\n\n")
                                        .setPositiveButton(R.string.close, null).show().findViewById(android.R.id.message);
                                drug.setTextSize(15);

                        }
                            else if (obj_itemDetails.getName().equals(getString(R.string.fenilefrina))) {
                            // Children get Weight * 2 / 1000 and Weight * 10 / 1000, then Weight /
                            // 1000 and Weight * 5 / 1000, each times 60; weight 20 gives 0.04,
                            // 0.2, about 1.2 and about 6.0. Ages 16 and up get the fixed
                            // fenilefrina4 text but keep the debitocalc button.
                            int idade = Integer.parseInt(Age);
                            if (idade >=0 && idade <=15) {
                                TextView drug = (TextView) new AlertDialog.Builder(getActivity()).setMessage(
                                                (Double.parseDouble(Weight)*2/1000)+activity.getString(R.string.fenilefrina4k1)+((Double.parseDouble(Weight)*10)/1000)+activity.getString(R.string.fenilefrina4k2)+((Double.parseDouble(Weight)*1)/1000)*60+activity.getString(R.string.fenilefrina4k3)+((Double.parseDouble(Weight)*5)/1000)*60+"mg/h")
                                        .setPositiveButton(R.string.close, null).setNegativeButton("mg/h -> ml/h", new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialogInterface, int which) {
                                                Intent activityChange = new Intent(getActivity(), debitocalc.class);
                                                startActivity(activityChange);
                                            }
                                        }).show().findViewById(android.R.id.message);
                                drug.setTextSize(15);
                            }

                            if (idade >15 && idade <=999) {
                                TextView drug = (TextView) new AlertDialog.Builder(getActivity()).setMessage(
                                                activity.getString(R.string.fenilefrina4))
                                        .setPositiveButton(R.string.close, null).setNegativeButton("mg/h -> ml/h", new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialogInterface, int which) {
                                                Intent activityChange = new Intent(getActivity(), debitocalc.class);
                                                startActivity(activityChange);
                                            }
                                        }).show().findViewById(android.R.id.message);
                                drug.setTextSize(15);
                            }

                        }
                            else if (obj_itemDetails.getName().equals(getString(R.string.fenitoina))) {
                                // No age split: Weight times 15, 3.5 and 5, each framed by the
                                // fenitoina4a-d resources. Weight 20 gives 300.0, 70.0 and 100.0.
                                TextView drug = (TextView) new AlertDialog.Builder(getActivity()).setMessage(
                                        activity.getString(R.string.fenitoina4a)+(Double.parseDouble(Weight)*15) + activity.getString(R.string.fenitoina4b) + (Double.parseDouble(Weight)*3.5) + activity.getString(R.string.fenitoina4c) + (Double.parseDouble(Weight)*5) + activity.getString(R.string.fenitoina4d))
                                        .setPositiveButton(R.string.close, null).show().findViewById(android.R.id.message);
                                drug.setTextSize(15);
                        }
                            else if (obj_itemDetails.getName().equals(getString(R.string.fentanil))) {
                            // Both bands open with Weight / 1000 and Weight * 5 / 1000. Children
                            // then add Weight * 25 / 1000, Weight * 2 / 1000 and Weight * 4 / 1000
                            // and get the debitocalc button. Adults add Weight * 50 / 1000 and the
                            // fentanil4c text, with only the close button.
                            int idade = Integer.parseInt(Age);
                            if (idade >=0 && idade <=15) {
                                TextView drug = (TextView) new AlertDialog.Builder(getActivity()).setMessage(
                                                ((Double.parseDouble(Weight)*1)/1000)+activity.getString(R.string.fentanil4a)+(Double.parseDouble(Weight)*5)/1000+activity.getString(R.string.fentanil4b)+((Double.parseDouble(Weight)*25)/1000)+activity.getString(R.string.fentanil4k1)+(Double.parseDouble(Weight)*2)/1000+activity.getString(R.string.fentanil4k2)+((Double.parseDouble(Weight)*4)/1000)+"mg/h")
                                        .setPositiveButton(R.string.close, null).setNegativeButton("mg/h -> ml/h", new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialogInterface, int which) {
                                                Intent activityChange = new Intent(getActivity(), debitocalc.class);
                                                startActivity(activityChange);
                                            }
                                        }).show().findViewById(android.R.id.message);
                                drug.setTextSize(15);
                            }

                            if (idade >15 && idade <=999) {
                                TextView drug = (TextView) new AlertDialog.Builder(getActivity()).setMessage(((Double.parseDouble(Weight)*1)/1000)+activity.getString(R.string.fentanil4a)+(Double.parseDouble(Weight)*5)/1000+activity.getString(R.string.fentanil4b)+((Double.parseDouble(Weight)*50)/1000)+"mg)\n\n"+activity.getString(R.string.fentanil4c))
                                        .setPositiveButton(R.string.close, null).show().findViewById(android.R.id.message);
                                drug.setTextSize(15);
                            }
                        }
                            else if (obj_itemDetails.getName().equals(getString(R.string.fentolamina))) {
                            // Child figures: Weight * 100 / 1000, then Weight * 5 / 1000 and
                            // Weight * 50 / 1000, each times 60. Weight 20 gives 2.0, about 6.0
                            // and 60.0. Neither band has a debitocalc button.
                            int idade = Integer.parseInt(Age);
                            if (idade >=0 && idade <=15) {
                                TextView drug = (TextView) new AlertDialog.Builder(getActivity()).setMessage(
                                                ((Double.parseDouble(Weight)*100)/1000)+activity.getString(R.string.fentolamina4k1)+(((Double.parseDouble(Weight)*5)/1000)*60)+activity.getString(R.string.fentolamina4k2)+(((Double.parseDouble(Weight)*50)/1000)*60)+"mg/h")
                                        .setPositiveButton(R.string.close, null).show().findViewById(android.R.id.message);
                                drug.setTextSize(15);
                            }

                            if (idade >15 && idade <=999) {
                                TextView drug = (TextView) new AlertDialog.Builder(getActivity()).setMessage(activity.getString(R.string.fentolamina4))
                                        .setPositiveButton(R.string.close, null).show().findViewById(android.R.id.message);
                                drug.setTextSize(15);
                            }
                        }
                            else if (obj_itemDetails.getName().equals(getString(R.string.flumazenil))) {
                            // Children get Weight times 5, 40, 2 and 10, each over 1000 (weight
                            // 20: 0.1, 0.8, 0.04 and 0.2). Adults get only the flumazenil4 text.
                            int idade = Integer.parseInt(Age);
                            if (idade >=0 && idade <=15) {
                                TextView drug = (TextView) new AlertDialog.Builder(getActivity()).setMessage(
                                                (Double.parseDouble(Weight)*5)/1000+activity.getString(R.string.flumazenil4k1)+(Double.parseDouble(Weight)*40)/1000+activity.getString(R.string.flumazenil4k2)+(Double.parseDouble(Weight)*2)/1000+activity.getString(R.string.flumazenil4k3)+(Double.parseDouble(Weight)*10)/1000+"mg/h")
                                        .setPositiveButton(R.string.close, null).show().findViewById(android.R.id.message);
                                drug.setTextSize(15);
                            }

                            if (idade >15 && idade <=999) {
                                TextView drug = (TextView) new AlertDialog.Builder(getActivity()).setMessage(activity.getString(R.string.flumazenil4))
                                        .setPositiveButton(R.string.close, null).show().findViewById(android.R.id.message);
                                drug.setTextSize(15);
                            }
                        }
                            else if (obj_itemDetails.getName().equals(getString(R.string.furosemida))) {
                            // Children get Weight * 0.5 and Weight * 1.5 (weight 20: 10.0 and
                            // 30.0). Adults get only the furosemida4 text.
                            int idade = Integer.parseInt(Age);
                            if (idade >=0 && idade <=15) {
                                TextView drug = (TextView) new AlertDialog.Builder(getActivity()).setMessage(
                                                (Double.parseDouble(Weight)*0.5)+activity.getString(R.string.furosemida4k1)+(Double.parseDouble(Weight)*1.5)+activity.getString(R.string.furosemida4k2))
                                        .setPositiveButton(R.string.close, null).show().findViewById(android.R.id.message);
                                drug.setTextSize(15);
                            }

                            if (idade >15 && idade <=999) {
                                TextView drug = (TextView) new AlertDialog.Builder(getActivity()).setMessage(activity.getString(R.string.furosemida4))
                                        .setPositiveButton(R.string.close, null).show().findViewById(android.R.id.message);
                                drug.setTextSize(15);
                            }
                        }
                            else if (obj_itemDetails.getName().equals(getString(R.string.glicopirrolato))) {
                            // Children get Weight * 4 / 1000 and Weight * 10 / 1000, joined by the
                            // furosemida4k1 resource; weight 20 gives 0.08 and 0.2. Adults get
                            // only the glicopirrolato4 text.
                            int idade = Integer.parseInt(Age);
                            if (idade >=0 && idade <=15) {
                                TextView drug = (TextView) new AlertDialog.Builder(getActivity()).setMessage(
                                                (Double.parseDouble(Weight)*4)/1000+activity.getString(R.string.furosemida4k1)+(Double.parseDouble(Weight)*10)/1000+"mg")
                                        .setPositiveButton(R.string.close, null).show().findViewById(android.R.id.message);
                                drug.setTextSize(15);
                            }

                            if (idade >15 && idade <=999) {
                                TextView drug = (TextView) new AlertDialog.Builder(getActivity()).setMessage(activity.getString(R.string.glicopirrolato4))
                                        .setPositiveButton(R.string.close, null).show().findViewById(android.R.id.message);
                                drug.setTextSize(15);
                            }
                        }
                            else if (obj_itemDetails.getName().equals(getString(R.string.heparina))) {
                            // The child text holds seven weight figures, Weight times 50, 75, 10,
                            // 15, 200, 15 and 30, with heparina4k3 and heparina4k4 each used twice
                            // as connectors. Weight 20 gives 1000.0, 1500.0, 200.0, 300.0, 4000.0,
                            // 300.0 and 600.0. Adults get only the heparina4 text.
                            int idade = Integer.parseInt(Age);
                            if (idade >=0 && idade <=15) {
                                TextView drug = (TextView) new AlertDialog.Builder(getActivity()).setMessage(
                                                activity.getString(R.string.heparina4k1)+(Double.parseDouble(Weight)*50)+activity.getString(R.string.heparina4k2)+(Double.parseDouble(Weight)*75)+activity.getString(R.string.heparina4k3)+(Double.parseDouble(Weight)*10)+activity.getString(R.string.heparina4k4)+(Double.parseDouble(Weight)*15)+activity.getString(R.string.heparina4k5)+(Double.parseDouble(Weight)*200)+activity.getString(R.string.heparina4k3)+(Double.parseDouble(Weight)*15)+activity.getString(R.string.heparina4k4)+(Double.parseDouble(Weight)*30)+activity.getString(R.string.heparina4k6))
                                        .setPositiveButton(R.string.close, null).show().findViewById(android.R.id.message);
                                drug.setTextSize(15);
                            }

                            if (idade >15 && idade <=999) {
                                TextView drug = (TextView) new AlertDialog.Builder(getActivity()).setMessage(activity.getString(R.string.heparina4))
                                        .setPositiveButton(R.string.close, null).show().findViewById(android.R.id.message);
                                drug.setTextSize(15);
                            }
                        }
                            else if (obj_itemDetails.getName().equals(getString(R.string.hidrocortisona))) {
                            // In the child text the inner parentheses begin with a double followed
                            // by a String, so + there joins text rather than adding numbers.
                            // Weight 20 yields 80.0, the hidrocortisona4k1 text, 40.0, the
                            // fenilefrina4k1 text and 80.0, in that order. Both bands carry the
                            // "Calc. Equiv." button to steroiddexa.
                            int idade = Integer.parseInt(Age);
                            if (idade >=0 && idade <=15) {
                                TextView drug = (TextView) new AlertDialog.Builder(getActivity()).setMessage(
                                                (Double.parseDouble(Weight)*4)+activity.getString(R.string.hidrocortisona4k1)+((Double.parseDouble(Weight)*2)+activity.getString(R.string.fenilefrina4k1)+(Double.parseDouble(Weight)*4))+activity.getString(R.string.hidrocortisona4k2))
                                        .setPositiveButton(R.string.close, null).setNegativeButton("Calc. Equiv.", new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialogInterface, int which) {
                                                Intent activityChange = new Intent(getActivity(), steroiddexa.class);
                                                startActivity(activityChange);
                                            }
                                        }).show().findViewById(android.R.id.message);
                                drug.setTextSize(15);
                            }

                            if (idade >15 && idade <=999) {
                                TextView drug = (TextView) new AlertDialog.Builder(getActivity()).setMessage(activity.getString(R.string.hidrocortisona4))
                                        .setPositiveButton(R.string.close, null).setNegativeButton("Calc. Equiv.", new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialogInterface, int which) {
                                                Intent activityChange = new Intent(getActivity(), steroiddexa.class);
                                                startActivity(activityChange);
                                            }
                                        }).show().findViewById(android.R.id.message);
                                drug.setTextSize(15);

                            }
                        }
                            else if (obj_itemDetails.getName().equals(getString(R.string.isoprenalina))) {
                                // No age split. Both figures are divided by 100000 rather than
                                // 1000: weight 20 gives 20 * 1.25 * 60 / 100000 = 0.015 and 20 * 5
                                // * 60 / 100000 = 0.06.
                                TextView drug = (TextView) new AlertDialog.Builder(getActivity()).setMessage(activity.getString(R.string.isoprenalina4a)+(((Double.parseDouble(Weight))*1.25)*60)/100000+activity.getString(R.string.isoprenalina4b)+(((Double.parseDouble(Weight)*5)*60)/100000)+"mg/h")
                                        .setPositiveButton(R.string.close, null).setNegativeButton("mg/h -> ml/h", new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialogInterface, int which) {
                                                Intent activityChange = new Intent(getActivity(), debitocalc.class);
                                                startActivity(activityChange);
                                            }
                                        }).show().findViewById(android.R.id.message);
                                drug.setTextSize(15);
                        }
                            else if (obj_itemDetails.getName().equals(getString(R.string.ketamina))) {
                                // No age split. Weight and Weight * 3 appear twice, once before
                                // "mg" and once before "mg/h", and the last figure is Weight * 0.2
                                // rounded up to two decimals. Weight 20 gives 20.0, 60.0, 20.0,
                                // 60.0 and then the rounded figure.
                                TextView drug = (TextView) new AlertDialog.Builder(getActivity()).setMessage(activity.getString(R.string.ketamina4a)+(Double.parseDouble(Weight))+activity.getString(R.string.ketamina4b)+(Double.parseDouble(Weight)*3)+"mg\n\n"+activity.getString(R.string.ketamina4c)+(Double.parseDouble(Weight))+activity.getString(R.string.ketamina4d)+(Double.parseDouble(Weight)*3)+"mg/h\n\n"+activity.getString(R.string.ketamina4e)+(Math.ceil((Double.parseDouble(Weight)*0.2)*100)/100)+"mg/h")
                                        .setPositiveButton(R.string.close, null).setNegativeButton("mg/h -> ml/h", new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialogInterface, int which) {
                                                Intent activityChange = new Intent(getActivity(), debitocalc.class);
                                                startActivity(activityChange);
                                            }
                                        }).show().findViewById(android.R.id.message);
                                drug.setTextSize(15);
                        }
                            else if (obj_itemDetails.getName().equals(getString(R.string.labetalol))) {
                            // Children get Weight * 0.2 rounded up to two decimals, then Weight
                            // twice and Weight * 3, with the esmolol4e resource reused as a
                            // connector. Adults get the fixed labetalol4 text with the debitocalc
                            // button.
                            int idade = Integer.parseInt(Age);
                            if (idade >=0 && idade <=15) {
                                TextView drug = (TextView) new AlertDialog.Builder(getActivity()).setMessage(
                                                (Math.ceil((Double.parseDouble(Weight)*0.2)*100)/100)+activity.getString(R.string.labetalol4k1)+(Double.parseDouble(Weight))+activity.getString(R.string.labetalol4k2)+(Double.parseDouble(Weight))+activity.getString(R.string.esmolol4e)+(Double.parseDouble(Weight)*3)+"mg/h")
                                        .setPositiveButton(R.string.close, null).setNegativeButton("mg/h -> ml/h", new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialogInterface, int which) {
                                                Intent activityChange = new Intent(getActivity(), debitocalc.class);
                                                startActivity(activityChange);
                                            }
                                        }).show().findViewById(android.R.id.message);
                                drug.setTextSize(15);
                            }

                            if (idade >15 && idade <=999) {
                                TextView drug = (TextView) new AlertDialog.Builder(getActivity()).setMessage(activity.getString(R.string.labetalol4))
                                        .setPositiveButton(R.string.close, null).setNegativeButton("mg/h -> ml/h", new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialogInterface, int which) {
                                                Intent activityChange = new Intent(getActivity(), debitocalc.class);
                                                startActivity(activityChange);
                                            }
                                        }).show().findViewById(android.R.id.message);
                                drug.setTextSize(15);

                            }
                        }
                            else if (obj_itemDetails.getName().equals(getString(R.string.lidocaina))) {
                                // No age split and only a close button. The figures are Weight
                                // times 1.5, 1, 3 and 6, and the lidocaina4c, 4d and 4e resources
                                // are joined back to back with no figure between them.
                                TextView drug = (TextView) new AlertDialog.Builder(getActivity()).setMessage(activity.getString(R.string.lidocaina4a)+(Double.parseDouble(Weight)*1.5)+"mg\n\n"+activity.getString(R.string.lidocaina4b)+(Double.parseDouble(Weight)*1)+"mg\n"+activity.getString(R.string.lidocaina4c)+activity.getString(R.string.lidocaina4d)+activity.getString(R.string.lidocaina4e)+(Double.parseDouble(Weight)*3)+"mg/4h\n"+(Double.parseDouble(Weight)*6)+activity.getString(R.string.lidocaina4f))
                                            .setPositiveButton(R.string.close, null).show().findViewById(android.R.id.message);
                                drug.setTextSize(15);
                        }
                            else if (obj_itemDetails.getName().equals(getString(R.string.magnesio))) {
                            // Both bands keep the debitocalc button. Children get Weight * 0.2
                            // rounded up to two decimals; ages 16 and up get Weight * 10 and
                            // Weight * 15, which for weight 70 are 700.0 and 1050.0.
                            int idade = Integer.parseInt(Age);
                            if (idade >=0 && idade <=15) {
                                TextView drug = (TextView) new AlertDialog.Builder(getActivity()).setMessage(
                                        activity.getString(R.string.magnesio4k1)+(Math.ceil((Double.parseDouble(Weight)*0.2)*100)/100)+activity.getString(R.string.magnesio4k2))
                                        .setPositiveButton(R.string.close, null).setNegativeButton("mg/h -> ml/h", new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialogInterface, int which) {
                                                Intent activityChange = new Intent(getActivity(), debitocalc.class);
                                                startActivity(activityChange);
                                            }
                                        }).show().findViewById(android.R.id.message);
                                drug.setTextSize(15);
                            }

                            if (idade >15 && idade <=999) {
                                TextView drug = (TextView) new AlertDialog.Builder(getActivity()).setMessage(
                                                activity.getString(R.string.magnesio4a)+((Double.parseDouble(Weight)*10))+activity.getString(R.string.magnesio4b)+(Double.parseDouble(Weight)*15)+activity.getString(R.string.magnesio4c))
                                        .setPositiveButton(R.string.close, null).setNegativeButton("mg/h -> ml/h", new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialogInterface, int which) {
                                                Intent activityChange = new Intent(getActivity(), debitocalc.class);
                                                startActivity(activityChange);
                                            }
                                        }).show().findViewById(android.R.id.message);
                                drug.setTextSize(15);

                            }
                        }
                            else if (obj_itemDetails.getName().equals(getString(R.string.metilprednisolona))) {
                                // No age split: Weight, Weight * 2 and Weight * 30 between the
                                // metilprednisolona4a-d resources (weight 20: 20.0, 40.0 and
                                // 600.0), with the "Calc. Equiv." button to steroiddexa.
                                TextView drug = (TextView) new AlertDialog.Builder(getActivity()).setMessage(activity.getString(R.string.metilprednisolona4a)+(Double.parseDouble(Weight))+activity.getString(R.string.metilprednisolona4b)+(Double.parseDouble(Weight)*2)+activity.getString(R.string.metilprednisolona4c)+(Double.parseDouble(Weight)*30)+activity.getString(R.string.metilprednisolona4d))
                                        .setPositiveButton(R.string.close, null).setNegativeButton("Calc. Equiv.", new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialogInterface, int which) {
                                                Intent activityChange = new Intent(getActivity(), steroiddexa.class);
                                                startActivity(activityChange);
                                            }
                                        }).show().findViewById(android.R.id.message);
                                drug.setTextSize(15);

                        }
                            else if (obj_itemDetails.getName().equals(getString(R.string.metoclopramida))) {
                            // Children get Weight * 0.15 rounded up to two decimals before the
                            // metoclopramida4k1 text. Adults get only the metoclopramida4 text.
                            int idade = Integer.parseInt(Age);
                            if (idade >=0 && idade <=15) {
                                TextView drug = (TextView) new AlertDialog.Builder(getActivity()).setMessage(
                                                Math.ceil((Double.parseDouble(Weight)*0.15)*100)/100+activity.getString(R.string.metoclopramida4k1))
                                        .setPositiveButton(R.string.close, null).show().findViewById(android.R.id.message);
                                drug.setTextSize(15);
                            }

                            if (idade >15 && idade <=999) {
                                TextView drug = (TextView) new AlertDialog.Builder(getActivity()).setMessage(activity.getString(R.string.metoclopramida4))
                                        .setPositiveButton(R.string.close, null).show().findViewById(android.R.id.message);
                                drug.setTextSize(15);
                            }
                        }
                            else if (obj_itemDetails.getName().equals(getString(R.string.midazolam))) {
                            // Children get Weight * 0.1 and Weight * 0.2 rounded up to two
                            // decimals, then unrounded Weight * 0.5 (10.0 for weight 20).
                            // neostigmina4a is reused as the first connector.
                            int idade = Integer.parseInt(Age);
                            if (idade >=0 && idade <=15) {
                                TextView drug = (TextView) new AlertDialog.Builder(getActivity()).setMessage(
                                                Math.ceil((Double.parseDouble(Weight)*0.1)*100)/100+activity.getString(R.string.neostigmina4a)+Math.ceil((Double.parseDouble(Weight)*0.2)*100)/100+activity.getString(R.string.midazolam4k1)+(Double.parseDouble(Weight)*0.5)+activity.getString(R.string.midazolam4k2))
                                        .setPositiveButton(R.string.close, null).show().findViewById(android.R.id.message);
                                drug.setTextSize(15);
                            }

                            if (idade >15 && idade <=999) {
                                TextView drug = (TextView) new AlertDialog.Builder(getActivity()).setMessage(activity.getString(R.string.midazolam4))
                                        .setPositiveButton(R.string.close, null).show().findViewById(android.R.id.message);
                                drug.setTextSize(15);
                            }
                        }
                            else if (obj_itemDetails.getName().equals(getString(R.string.morfina))) {
                            // The child text has six figures: two pairs rounded up to two decimals
                            // (Weight times 0.2 and 0.4, then 0.1 and 0.2), then Weight * 10 /
                            // 1000 and Weight * 40 / 1000, which are 0.2 and 0.8 for weight 20.
                            // Adults get the fixed morfina4 text, and both bands keep the
                            // debitocalc button.
                            int idade = Integer.parseInt(Age);
                            if (idade >=0 && idade <=15) {
                                TextView drug = (TextView) new AlertDialog.Builder(getActivity()).setMessage(
                                                activity.getString(R.string.morfina4k1)+Math.ceil((Double.parseDouble(Weight)*0.2)*100)/100+activity.getString(R.string.neostigmina4a)+Math.ceil((Double.parseDouble(Weight)*0.4)*100)/100+activity.getString(R.string.morfina4k2)+Math.ceil((Double.parseDouble(Weight)*0.1)*100)/100+activity.getString(R.string.neostigmina4a)+Math.ceil((Double.parseDouble(Weight)*0.2)*100)/100+activity.getString(R.string.morfina4k3)+(Double.parseDouble(Weight)*10)/1000+activity.getString(R.string.isoprenalina4b)+(Double.parseDouble(Weight)*40)/1000+activity.getString(R.string.morfina4k4))
                                        .setPositiveButton(R.string.close, null).setNegativeButton("mg/h -> ml/h", new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialogInterface, int which) {
                                                Intent activityChange = new Intent(getActivity(), debitocalc.class);
                                                startActivity(activityChange);
                                            }
                                        }).show().findViewById(android.R.id.message);
                                drug.setTextSize(15);
                            }

                            if (idade >15 && idade <=999) {
                                TextView drug = (TextView) new AlertDialog.Builder(getActivity()).setMessage(activity.getString(R.string.morfina4))
                                        .setPositiveButton(R.string.close, null).setNegativeButton("mg/h -> ml/h", new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialogInterface, int which) {
                                                Intent activityChange = new Intent(getActivity(), debitocalc.class);
                                                startActivity(activityChange);
                                            }
                                        }).show().findViewById(android.R.id.message);
                                drug.setTextSize(15);

                            }
                        }
                            else if (obj_itemDetails.getName().equals(getString(R.string.naloxona))) {
                                // Children get five figures, Weight times 5, 10, 5 and 20, each
                                // over 1000, then Weight * 5 / 10000. Weight 20 gives 0.1, 0.2,
                                // 0.1, 0.4 and 0.01. Adults get only the naloxona4 text.
                                int idade = Integer.parseInt(Age);
                                if (idade >=0 && idade <=15) {
                                    TextView drug = (TextView) new AlertDialog.Builder(getActivity()).setMessage(
                                            (Double.parseDouble(Weight)*5)/1000+activity.getString(R.string.neostigmina4a)+(Double.parseDouble(Weight)*10)/1000+activity.getString(R.string.naloxona4k1)+(Double.parseDouble(Weight)*5)/1000+activity.getString(R.string.isoprenalina4b)+(Double.parseDouble(Weight)*20)/1000+activity.getString(R.string.naloxona4k2)+((Double.parseDouble(Weight)*5)/10000)+"mg")
                                            .setPositiveButton(R.string.close, null).show().findViewById(android.R.id.message);
                                    drug.setTextSize(15);
                                }

                                if (idade >15 && idade <=999) {
                                    TextView drug = (TextView) new AlertDialog.Builder(getActivity()).setMessage(activity.getString(R.string.naloxona4))
                                            .setPositiveButton(R.string.close, null).show().findViewById(android.R.id.message);
                                    drug.setTextSize(15);

                                }
                        }
                            else if (obj_itemDetails.getName().equals(getString(R.string.neostigmina))) {

                            // Both bands compute from weight. Children get Weight times 50, 20 and
                            // 10, each over 1000. Adults get six figures, Weight times 50, 70, 10,
                            // 20, 10 and 15 over 1000, ending with a literal "mg)"; weight 70
                            // gives 3.5, 4.9, 0.7, 1.4, 0.7 and 1.05.
                            int idade = Integer.parseInt(Age);
                            if (idade >=0 && idade <=15) {
                                TextView drug = (TextView) new AlertDialog.Builder(getActivity()).setMessage(
                                                (Double.parseDouble(Weight)*50)/1000+activity.getString(R.string.neostigmina4k1)+(Double.parseDouble(Weight)*20)/1000+activity.getString(R.string.neostigmina4k2)+(Double.parseDouble(Weight)*10)/1000+"mg")
                                        .setPositiveButton(R.string.close, null).show().findViewById(android.R.id.message);
                                drug.setTextSize(15);
                            }

                            if (idade >15 && idade <=999) {
                                TextView drug = (TextView) new AlertDialog.Builder(getActivity()).setMessage(
                                                (Double.parseDouble(Weight)*50)/1000+activity.getString(R.string.neostigmina4a)+(Double.parseDouble(Weight)*70)/1000+activity.getString(R.string.neostigmina4b)+(Double.parseDouble(Weight)*10)/1000+activity.getString(R.string.neostigmina4a)+(Double.parseDouble(Weight)*20)/1000+activity.getString(R.string.neostigmina4c)+(Double.parseDouble(Weight)*10)/1000+activity.getString(R.string.neostigmina4a)+(Double.parseDouble(Weight)*15)/1000+"mg)")
                                        .setPositiveButton(R.string.close, null).show().findViewById(android.R.id.message);
                                drug.setTextSize(15);
                            }
                        }
                            else if (obj_itemDetails.getName().equals(getString(R.string.nitroglicerina))) {
                                // Only the fixed nitroglicerina4 text, with neither weight nor
                                // age, plus the debitocalc button. In kg mode this entry never
                                // parses Weight.
                                TextView drug = (TextView) new AlertDialog.Builder(getActivity()).setMessage(activity.getString(R.string.nitroglicerina4))
                                        .setPositiveButton(R.string.close, null).setNegativeButton("mg/h -> ml/h", new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialogInterface, int which) {
                                                Intent activityChange = new Intent(getActivity(), debitocalc.class);
                                                startActivity(activityChange);
                                            }
                                        }).show().findViewById(android.R.id.message);
                                drug.setTextSize(15);

                        }
                            else if (obj_itemDetails.getName().equals(getString(R.string.nitroprussiato))) {
                                // No age split. The first figure divides by 10000 and the second
                                // by 1000: weight 20 gives (60 * 60) / 10000 = 0.36 and (30 * 60)
                                // / 1000 = 1.8. These are followed by Weight * 3 and Weight * 5,
                                // which are 60.0 and 100.0.
                                TextView drug = (TextView) new AlertDialog.Builder(getActivity()).setMessage(activity.getString(R.string.nitroprussiato4a)+((Double.parseDouble(Weight)*3)*60)/10000+activity.getString(R.string.nitroprussiato4b)+((Double.parseDouble(Weight)*1.5)*60)/1000+activity.getString(R.string.nitroprussiato4c)+(Double.parseDouble(Weight)*3)+activity.getString(R.string.nitroprussiato4d)+(Double.parseDouble(Weight)*5)+"mg")
                                        .setPositiveButton(R.string.close, null).setNegativeButton("mg/h -> ml/h", new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialogInterface, int which) {
                                                Intent activityChange = new Intent(getActivity(), debitocalc.class);
                                                startActivity(activityChange);
                                            }
                                        }).show().findViewById(android.R.id.message);
                                drug.setTextSize(15);

                        }
                            else if (obj_itemDetails.getName().equals(getString(R.string.noradrenalina))) {

                            // The age split here is at 12, not 15. Children get (Weight / 10000) *
                            // 60 and (Weight / 1000) * 60, about 0.12 and 1.2 for weight 20. Ages
                            // 13 and up get the fixed noradrenalina4 text.
                            int idade = Integer.parseInt(Age);
                            if (idade >=0 && idade <=12) {
                                TextView drug = (TextView) new AlertDialog.Builder(getActivity()).setMessage(activity.getString(R.string.noradrenalina4k1)+(((Double.parseDouble(Weight))*1)/10000)*60+activity.getString(R.string.isoprenalina4b)+(((Double.parseDouble(Weight))*1)/1000)*60+"mg/h")
                                        .setPositiveButton(R.string.close, null).setNegativeButton("mg/h -> ml/h", new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialogInterface, int which) {
                                                Intent activityChange = new Intent(getActivity(), debitocalc.class);
                                                startActivity(activityChange);
                                            }
                                        }).show().findViewById(android.R.id.message);
                                drug.setTextSize(15);
                            }

                            if (idade >12 && idade <=999) {
                                TextView drug = (TextView) new AlertDialog.Builder(getActivity()).setMessage(activity.getString(R.string.noradrenalina4))
                                        .setPositiveButton(R.string.close, null).setNegativeButton("mg/h -> ml/h", new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialogInterface, int which) {
                                                Intent activityChange = new Intent(getActivity(), debitocalc.class);
                                                startActivity(activityChange);
                                            }
                                        }).show().findViewById(android.R.id.message);
                                drug.setTextSize(15);
                            }
                        }
                            else if (obj_itemDetails.getName().equals(getString(R.string.ocitocina))) {
                            // The age split here is at 10: ages 0-10 and 11-999. Neither band uses
                            // Weight.
                            int idade = Integer.parseInt(Age);
                            if (idade >=0 && idade <=10) {
                                TextView drug = (TextView) new AlertDialog.Builder(getActivity()).setMessage(
                                                "Lol")
                                        .setPositiveButton(R.string.close, null).show().findViewById(android.R.id.message);
                                drug.setTextSize(15);
                            }

                            if (idade >10 && idade <=999) {
                                TextView drug = (TextView) new AlertDialog.Builder(getActivity()).setMessage(activity.getString(R.string.ocitocina4))
                                        .setPositiveButton(R.string.close, null).show().findViewById(android.R.id.message);
                                drug.setTextSize(15);

                            }
                        }
                            else if (obj_itemDetails.getName().equals(getString(R.string.ondansetrom))) {
                            // Children get Weight * 100 / 1000 between two resources, 2.0 for
                            // weight 20. Adults get only the ondansetrom4 text.
                            int idade = Integer.parseInt(Age);
                            if (idade >=0 && idade <=15) {
                                TextView drug = (TextView) new AlertDialog.Builder(getActivity()).setMessage(
                                                activity.getString(R.string.ondansetrom4k1)+(Double.parseDouble(Weight)*100)/1000+activity.getString(R.string.ondansetrom4k2))
                                        .setPositiveButton(R.string.close, null).show().findViewById(android.R.id.message);
                                drug.setTextSize(15);
                            }

                            if (idade >15 && idade <=999) {
                                TextView drug = (TextView) new AlertDialog.Builder(getActivity()).setMessage(activity.getString(R.string.ondansetrom4))
                                        .setPositiveButton(R.string.close, null).show().findViewById(android.R.id.message);
                                drug.setTextSize(15);
                            }
                        }
                            else if (obj_itemDetails.getName().equals(getString(R.string.paracetamol))) {
                            // This branch parses Weight, not Age, and splits at 50: weights 0 to
                            // 50 get the per-weight text, above 50 to 999 the fixed text. A kg
                            // value with decimals is compared as it is.
                            double peso = Double.parseDouble(Weight);
                            if (peso >=0 && peso <=50) {
                                // Weight * 15 comes before the paracetamol4kid text, so weight 20
                                // gives 300.0. A weight of exactly 50 still takes this band.
                                TextView drug = (TextView) new AlertDialog.Builder(getActivity()).setMessage(
                                                (Double.parseDouble(Weight)*15)+activity.getString(R.string.paracetamol4kid))
                                        .setPositiveButton(R.string.close, null).show().findViewById(android.R.id.message);
                                drug.setTextSize(15);
                            }

                            if (peso >50 && peso <=999) {
                                TextView drug = (TextView) new AlertDialog.Builder(getActivity()).setMessage(activity.getString(R.string.paracetamol4))
                                        .setPositiveButton(R.string.close, null).show().findViewById(android.R.id.message);
                                drug.setTextSize(15);
                            }
                        }
                            else if (obj_itemDetails.getName().equals(getString(R.string.petidina))) {

                            // Children get Weight * 0.5, Weight and Weight * 5 (weight 20: 10.0,
                            // 20.0 and 100.0). Adults get only the petidina4 text.
                            int idade = Integer.parseInt(Age);
                            if (idade >=0 && idade <=15) {
                                TextView drug = (TextView) new AlertDialog.Builder(getActivity()).setMessage(
                                                (Double.parseDouble(Weight)*0.5)+activity.getString(R.string.neostigmina4a)+(Double.parseDouble(Weight))+activity.getString(R.string.petidina4k1)+(Double.parseDouble(Weight)*5)+activity.getString(R.string.petidina4k2))
                                        .setPositiveButton(R.string.close, null).show().findViewById(android.R.id.message);
                                drug.setTextSize(15);
                            }

                            if (idade >15 && idade <=999) {
                                TextView drug = (TextView) new AlertDialog.Builder(getActivity()).setMessage(activity.getString(R.string.petidina4))
                                        .setPositiveButton(R.string.close, null).show().findViewById(android.R.id.message);
                                drug.setTextSize(15);
                            }
                        }
                            else if (obj_itemDetails.getName().equals(getString(R.string.propofol))) {
                            // Both bands place Weight times four factors between the propofol4a-e
                            // resources: 2, 5, 4 and 15 for ages 0-15, followed by the propofol4k1
                            // text, and 2, 3, 6 and 10 above that. Weight 20 gives 40.0, 100.0,
                            // 80.0 and 300.0 for a child, or 40.0, 60.0, 120.0 and 200.0 for an
                            // adult.
                            int idade = Integer.parseInt(Age);
                            if (idade >=0 && idade <=15) {
                                TextView drug = (TextView) new AlertDialog.Builder(getActivity()).setMessage(
                                                activity.getString(R.string.propofol4a)+(Double.parseDouble(Weight)*2)+activity.getString(R.string.propofol4b)+(Double.parseDouble(Weight)*5)+activity.getString(R.string.propofol4c)+(Double.parseDouble(Weight)*4)+activity.getString(R.string.propofol4d)+(Double.parseDouble(Weight)*15)+activity.getString(R.string.propofol4e)+activity.getString(R.string.propofol4k1))
                                        .setPositiveButton(R.string.close, null).setNegativeButton("mg/h -> ml/h", new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialogInterface, int which) {
                                                Intent activityChange = new Intent(getActivity(), debitocalc.class);
                                                startActivity(activityChange);
                                            }
                                        }).show().findViewById(android.R.id.message);
                                drug.setTextSize(15);
                            }

                            if (idade >15 && idade <=999) {
                                TextView drug = (TextView) new AlertDialog.Builder(getActivity()).setMessage(
                                                activity.getString(R.string.propofol4a)+(Double.parseDouble(Weight)*2)+activity.getString(R.string.propofol4b)+(Double.parseDouble(Weight)*3)+activity.getString(R.string.propofol4c)+(Double.parseDouble(Weight)*6)+activity.getString(R.string.propofol4d)+(Double.parseDouble(Weight)*10)+activity.getString(R.string.propofol4e))
                                        .setPositiveButton(R.string.close, null).setNegativeButton("mg/h -> ml/h", new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialogInterface, int which) {
                                                Intent activityChange = new Intent(getActivity(), debitocalc.class);
                                                startActivity(activityChange);
                                            }
                                        }).show().findViewById(android.R.id.message);
                                drug.setTextSize(15);
                            }
                        }
                            else if (obj_itemDetails.getName().equals(getString(R.string.protamina))) {
                                // Fixed protamina4 text only; neither Weight nor Age is read.
                                TextView drug = (TextView) new AlertDialog.Builder(getActivity()).setMessage(activity.getString(R.string.protamina4))
                                        .setPositiveButton(R.string.close, null).show().findViewById(android.R.id.message);
                                drug.setTextSize(15);
                        }
                            else if (obj_itemDetails.getName().equals(getString(R.string.remifentanil))) {
                            // Children get (Weight / 10000) * 60 and (Weight * 4 / 10000) * 60,
                            // about 0.12 and 0.48 for weight 20. The adult text has six figures
                            // with mixed divisors, including Weight * 25 * 60 / 1000000, which for
                            // weight 70 is 105000 / 1000000 = 0.105.
                            int idade = Integer.parseInt(Age);
                            if (idade >=0 && idade <=15) {
                                TextView drug = (TextView) new AlertDialog.Builder(getActivity()).setMessage(
                                        (Double.parseDouble(Weight)*1/10000)*60+activity.getString(R.string.isoprenalina4b)+(Double.parseDouble(Weight)*4/10000)*60+"mg/h")
                                        .setPositiveButton(R.string.close, null).setNegativeButton("mg/h -> ml/h", new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialogInterface, int which) {
                                                Intent activityChange = new Intent(getActivity(), debitocalc.class);
                                                startActivity(activityChange);
                                            }
                                        }).show().findViewById(android.R.id.message);
                                drug.setTextSize(15);
                            }

                            if (idade >15 && idade <=999) {
                                TextView drug = (TextView) new AlertDialog.Builder(getActivity()).setMessage(
                                                activity.getString(R.string.remifentanil4a)+(Double.parseDouble(Weight)*1/1000)+activity.getString(R.string.remifentanil4b)+((Double.parseDouble(Weight)*1)*60)/10000+activity.getString(R.string.remifentanil4c)+((Double.parseDouble(Weight)*5)*60)/10000+activity.getString(R.string.remifentanil4d)+((Double.parseDouble(Weight)*25)*60)/1000000+activity.getString(R.string.remifentanil4c)+((Double.parseDouble(Weight)*1)*60)/10000+activity.getString(R.string.remifentanil4e)+((Double.parseDouble(Weight)*1)*60)/10000+activity.getString(R.string.remifentanil4f))
                                        .setPositiveButton(R.string.close, null).setNegativeButton("mg/h -> ml/h", new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialogInterface, int which) {
                                                Intent activityChange = new Intent(getActivity(), debitocalc.class);
                                                startActivity(activityChange);
                                            }
                                        }).show().findViewById(android.R.id.message);
                                drug.setTextSize(15);
                            }
                        }
                            else if (obj_itemDetails.getName().equals(getString(R.string.rocuronio))) {
                                // No age split. Five figures are rounded up to two decimals, from
                                // Weight times 0.6, 0.1, 0.15, 0.3 and 0.6; plain Weight is the
                                // only unrounded one. The 0.6 factor appears twice, once in the mg
                                // group and once before "mg/h".
                                TextView drug = (TextView) new AlertDialog.Builder(getActivity()).setMessage(activity.getString(R.string.rocuronio4a)+(Math.ceil((Double.parseDouble(Weight)*0.6)*100)/100)+activity.getString(R.string.rocuronio4b)+(Double.parseDouble(Weight))+activity.getString(R.string.rocuronio4c)+(Math.ceil((Double.parseDouble(Weight)*0.1)*100)/100)+activity.getString(R.string.rocuronio4b)+(Math.ceil((Double.parseDouble(Weight)*0.15)*100)/100)+"mg\n\n"+activity.getString(R.string.rocuronio4d)+(Math.ceil((Double.parseDouble(Weight)*0.3)*100)/100)+activity.getString(R.string.rocuronio4e)+(Math.ceil((Double.parseDouble(Weight)*0.6)*100)/100)+"mg/h")
                                        .setPositiveButton(R.string.close, null).setNegativeButton("mg/h -> ml/h", new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialogInterface, int which) {
                                                Intent activityChange = new Intent(getActivity(), debitocalc.class);
                                                startActivity(activityChange);
                                            }
                                        }).show().findViewById(android.R.id.message);
                                drug.setTextSize(15);
                        }
                            else if (obj_itemDetails.getName().equals(getString(R.string.sufentanil))) {
                                // No age split: Weight times 2, 6 and 6 over 10000, then Weight *
                                // 2 / 1000. Weight 20 gives 0.004, 0.012, 0.012 and 0.04.
                                TextView drug = (TextView) new AlertDialog.Builder(getActivity()).setMessage(activity.getString(R.string.sufentanil4a)+((Double.parseDouble(Weight)*2)/10000)+activity.getString(R.string.sufentanil4b)+((Double.parseDouble(Weight)*6)/10000)+activity.getString(R.string.sufentanil4c)+((Double.parseDouble(Weight)*6)/10000)+activity.getString(R.string.sufentanil4b)+((Double.parseDouble(Weight)*2)/1000)+"mg")
                                        .setPositiveButton(R.string.close, null).show().findViewById(android.R.id.message);
                                drug.setTextSize(15);
                        }
                            else if (obj_itemDetails.getName().equals(getString(R.string.sugamadex))) {
                            // The split here is at 17: ages 0-17 and 18-999. Children get only
                            // Weight * 2. Adults get Weight times 2, 4, 1.2 and 16, which for
                            // weight 70 are 140.0, 280.0, 84.0 and 1120.0.
                            int idade = Integer.parseInt(Age);
                            if (idade >=0 && idade <=17) {
                                TextView drug = (TextView) new AlertDialog.Builder(getActivity()).setMessage(activity.getString(R.string.sugamadex4k1)+(Double.parseDouble(Weight)*2)+"mg")
                                        .setPositiveButton(R.string.close, null).show().findViewById(android.R.id.message);
                                drug.setTextSize(15);
                            }

                            if (idade >17 && idade <=999) {
                                TextView drug = (TextView) new AlertDialog.Builder(getActivity()).setMessage(
                                                activity.getString(R.string.sugamadex4a)+(Double.parseDouble(Weight)*2)+activity.getString(R.string.sugamadex4b)+(Double.parseDouble(Weight)*4)+activity.getString(R.string.sugamadex4c)+(Double.parseDouble(Weight)*1.2)+activity.getString(R.string.sugamadex4d)+(Double.parseDouble(Weight)*16)+"mg")
                                        .setPositiveButton(R.string.close, null).show().findViewById(android.R.id.message);
                                drug.setTextSize(15);
                            }
                        }
                            else if (obj_itemDetails.getName().equals(getString(R.string.suxametonio))) {
                            // Both bands start with plain Weight and the suxametonio4a text. The
                            // second figure is Weight * 2 for ages 0-15 and Weight * 1.5 for
                            // 16-999, and both bands keep the debitocalc button.
                            int idade = Integer.parseInt(Age);
                            if (idade >=0 && idade <=15) {
                                TextView drug = (TextView) new AlertDialog.Builder(getActivity()).setMessage(
                                        (Double.parseDouble(Weight))+activity.getString(R.string.suxametonio4a)+(Double.parseDouble(Weight)*2)+"mg")
                                        .setPositiveButton(R.string.close, null).setNegativeButton("mg/h -> ml/h", new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialogInterface, int which) {
                                                Intent activityChange = new Intent(getActivity(), debitocalc.class);
                                                startActivity(activityChange);
                                            }
                                        }).show().findViewById(android.R.id.message);
                                drug.setTextSize(15);
                            }

                            if (idade >15 && idade <=999) {
                                TextView drug = (TextView) new AlertDialog.Builder(getActivity()).setMessage(
                                                (Double.parseDouble(Weight))+activity.getString(R.string.suxametonio4a)+(Double.parseDouble(Weight)*1.5)+activity.getString(R.string.suxametonio4b))
                                        .setPositiveButton(R.string.close, null).setNegativeButton("mg/h -> ml/h", new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialogInterface, int which) {
                                                Intent activityChange = new Intent(getActivity(), debitocalc.class);
                                                startActivity(activityChange);
                                            }
                                        }).show().findViewById(android.R.id.message);
                                drug.setTextSize(15);
                            }
                        }
                            else if (obj_itemDetails.getName().equals(getString(R.string.tiopental))) {
                            // Three bands: 0-1, 2-15 and 16-999. The two younger ones reuse the
                            // rocuronio4a and neostigmina4a resources around Weight times 2 and 4,
                            // or times 5 and 6. Adults get Weight times 3, 5, 0.5 and 2 between
                            // the tiopental4 resources.
                            int idade = Integer.parseInt(Age);
                            if (idade >=0 && idade <=1) {
                                TextView drug = (TextView) new AlertDialog.Builder(getActivity()).setMessage(
                                                activity.getString(R.string.rocuronio4a)+(Double.parseDouble(Weight)*2)+activity.getString(R.string.neostigmina4a)+(Double.parseDouble(Weight)*4)+"mg")
                                        .setPositiveButton(R.string.close, null).show().findViewById(android.R.id.message);
                                drug.setTextSize(15);
                            }

                            if (idade >1 && idade <=15) {
                                TextView drug = (TextView) new AlertDialog.Builder(getActivity()).setMessage(activity.getString(R.string.rocuronio4a)+(Double.parseDouble(Weight)*5)+activity.getString(R.string.neostigmina4a)+(Double.parseDouble(Weight)*6)+"mg")
                                        .setPositiveButton(R.string.close, null).show().findViewById(android.R.id.message);
                                drug.setTextSize(15);
                            }

                            if (idade >15 && idade <=999) {
                                TextView drug = (TextView) new AlertDialog.Builder(getActivity()).setMessage(
                                                activity.getString(R.string.tiopental4a)+(Double.parseDouble(Weight)*3)+activity.getString(R.string.tiopental4b)+(Double.parseDouble(Weight)*5)+activity.getString(R.string.tiopental4c)+(Double.parseDouble(Weight)*0.5)+activity.getString(R.string.tiopental4b)+(Double.parseDouble(Weight)*2)+"mg")
                                        .setPositiveButton(R.string.close, null).show().findViewById(android.R.id.message);
                                drug.setTextSize(15);
                            }
                        }
                            else if (obj_itemDetails.getName().equals(getString(R.string.tramadol))) {
                                // No age split: Weight * 2, then the tramadol4a and 4b resources
                                // back to back, then (Weight * 2) / 5. Weight 20 gives 40.0 and
                                // 8.0.
                                TextView drug = (TextView) new AlertDialog.Builder(getActivity()).setMessage((Double.parseDouble(Weight)*2)+activity.getString(R.string.tramadol4a)+activity.getString(R.string.tramadol4b)+((Double.parseDouble(Weight)*2)/5)+activity.getString(R.string.tramadol4c))
                                        .setPositiveButton(R.string.close, null).show().findViewById(android.R.id.message);
                                drug.setTextSize(15);
                        }
                            else if (obj_itemDetails.getName().equals(getString(R.string.vecuronio))) {
                            // The split here is at 12. Both bands share the later figures Weight *
                            // 20 / 1000 and Weight * 30 / 1000. The first two are Weight times 10
                            // and 50 over 1000 for ages 0-12, and times 80 and 100 above. Weight
                            // 20 gives 0.2 and 1.0 for a child or 1.6 and 2.0 for an adult, then
                            // 0.4 and 0.6.
                            int idade = Integer.parseInt(Age);
                            if (idade >=0 && idade <=12) {
                                TextView drug = (TextView) new AlertDialog.Builder(getActivity()).setMessage(
                                                activity.getString(R.string.vecuronio4a)+(Double.parseDouble(Weight)*10)/1000+activity.getString(R.string.vecuronio4b)+(Double.parseDouble(Weight)*50)/1000+activity.getString(R.string.vecuronio4c)+(Double.parseDouble(Weight)*20)/1000+activity.getString(R.string.vecuronio4b)+(Double.parseDouble(Weight)*30)/1000+activity.getString(R.string.vecuronio4k1))
                                        .setPositiveButton(R.string.close, null).setNegativeButton("mg/h -> ml/h", new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialogInterface, int which) {
                                                Intent activityChange = new Intent(getActivity(), debitocalc.class);
                                                startActivity(activityChange);
                                            }
                                        }).show().findViewById(android.R.id.message);
                                drug.setTextSize(15);
                            }

                            if (idade >12 && idade <=999) {
                                // The adult text adds two mg/h figures: Weight * 8 * 60 / 10000,
                                // which is 0.96 for weight 20, and Math.ceil(Weight * 1.4) * 60 /
                                // 1000. Here the ceil rounds up to a whole number first, so a
                                // product of 27.3 becomes 28 and then 1.68.
                                TextView drug = (TextView) new AlertDialog.Builder(getActivity()).setMessage(
                                                activity.getString(R.string.vecuronio4a)+(Double.parseDouble(Weight)*80)/1000+activity.getString(R.string.vecuronio4b)+(Double.parseDouble(Weight)*100)/1000+activity.getString(R.string.vecuronio4c)+(Double.parseDouble(Weight)*20)/1000+activity.getString(R.string.vecuronio4b)+(Double.parseDouble(Weight)*30)/1000+"mg\n\n"+activity.getString(R.string.vecuronio4d)+(Double.parseDouble(Weight)*8)*60/10000+activity.getString(R.string.vecuronio4e)+((Math.ceil(Double.parseDouble(Weight)*1.4))*60)/1000+"mg/h")
                                        .setPositiveButton(R.string.close, null).setNegativeButton("mg/h -> ml/h", new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialogInterface, int which) {
                                                Intent activityChange = new Intent(getActivity(), debitocalc.class);
                                                startActivity(activityChange);
                                            }
                                        }).show().findViewById(android.R.id.message);
                                drug.setTextSize(15);
                            }
                        }
                            else if (obj_itemDetails.getName().equals(getString(R.string.verapamil))) {
                            // Children get Weight * 0.1 and Weight * 0.3, each rounded up to two
                            // decimals. Adults get the verapamil4 text, then Weight * 5 * 60 /
                            // 1000 before "mg/h" (21.0 for weight 70). Both bands keep the
                            // debitocalc button.
                            int idade = Integer.parseInt(Age);
                            if (idade >=0 && idade <=15) {
                                TextView drug = (TextView) new AlertDialog.Builder(getActivity()).setMessage(Math.ceil((Double.parseDouble(Weight)*0.1)*100)/100+activity.getString(R.string.neostigmina4a)+Math.ceil((Double.parseDouble(Weight)*0.3)*100)/100+activity.getString(R.string.verapamil4k1))
                                        .setPositiveButton(R.string.close, null).setNegativeButton("mg/h -> ml/h", new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialogInterface, int which) {
                                                Intent activityChange = new Intent(getActivity(), debitocalc.class);
                                                startActivity(activityChange);
                                            }
                                        }).show().findViewById(android.R.id.message);
                                drug.setTextSize(15);
                            }

                            if (idade >15 && idade <=999) {
                                TextView drug = (TextView) new AlertDialog.Builder(getActivity()).setMessage(activity.getString(R.string.verapamil4)+(Double.parseDouble(Weight)*5)*60/1000+"mg/h")
                                        .setPositiveButton(R.string.close, null).setNegativeButton("mg/h -> ml/h", new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialogInterface, int which) {
                                                Intent activityChange = new Intent(getActivity(), debitocalc.class);
                                                startActivity(activityChange);
                                            }
                                        }).show().findViewById(android.R.id.message);
                                drug.setTextSize(15);
                            }
                        }

                }
            });

            // Toggles the row's favourite state. Returning true marks the long press as consumed,
            // so the item click listener does not also fire for it.
            favoriteList.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
                @Override
                public boolean onItemLongClick(AdapterView<?> adapterView, View view, int position, long id) {
                    // The state is read from the row's heart image tag: "grey" in any letter case
                    // means not yet a favourite, and any other value means it is one. The tag must
                    // be present, since getTag().toString() is called on it directly.
                    ImageView fav = (ImageView) view.findViewById(R.id.imgbtn_favorite);
                    if (fav.getTag().toString().equalsIgnoreCase("grey")) {
                        // Stores the Product at this row's index in favorites through the helper.
                        // position is used as a list index, so the row order must equal the list
                        // order.
                        sharedPreference.addFavorite(activity, favorites.get(position));
                        Snackbar snackbar = Snackbar.make(view, R.string.add_favr, Snackbar.LENGTH_SHORT);
                        // Looks up the Snackbar's own text view by the design library id
                        // R.id.snackbar_text, so the message can be coloured white before it is
                        // shown.
                        TextView tv = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
                        tv.setTextColor(Color.WHITE);
                        snackbar.show();

                        // After adding, the tag becomes "red", so the next long press on this row
                        // takes the removal branch; the image switches to heart_green.
                        fav.setTag("red");
                        fav.setImageResource(R.drawable.heart_green);

                    } else {
                        // Removes the favorite from storage and, three lines down, through removeRow,
                        // from the favourites list, where the row disappears at once.
                        sharedPreference.removeFavorite(activity, favorites.get(position));
                        // Reset to "grey", the value the add branch checks for, with the grey
                        // heart image.
                        fav.setTag("grey");
                        fav.setImageResource(R.drawable.heart_grey);
                        // favorites.get(position) is read again here after removeFavorite. It must
                        // still return the same Product for removeRow to drop the right row.
                        removeRow(favorites.get(position));
                        Snackbar snackbar = Snackbar.make(view, R.string.remove_favr, Snackbar.LENGTH_SHORT);
                        TextView tv = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
                        tv.setTextColor(Color.WHITE);
                        snackbar.show();
                    }

                    return true;
                }
            });
        }
        // v is returned whether or not favourites were found; on a null list it is the layout with
        // an empty ListView.
        return v;
    }

    public void showAlert(String title, String message) {
        // Nothing is shown when activity is null or already finishing, so no dialog is built for
        // an activity that is going away.
        if (activity != null && !activity.isFinishing()) {
            AlertDialog alertDialog = new AlertDialog.Builder(activity)
                    .create();
            alertDialog.setTitle(title);
            alertDialog.setMessage(message);
            // Not cancelable, so the back key or a tap outside cannot close it; OK is the only way
            // out, and OK also leaves this screen.
            alertDialog.setCancelable(false);
            alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "OK",
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The dialog is dismissed before the back stack is popped, so it does
                            // not outlive the screen being removed.
                            dialog.dismiss();
                            // popBackStackImmediate pops the top back stack entry synchronously,
                            // returning to the screen that was there before. If the back stack is
                            // empty, nothing is popped.
                            getFragmentManager().popBackStackImmediate();
                        }
                    });
            alertDialog.show();
        }
    }
    /**
     * The products this list shows: the saved favourites, or null when none were ever saved.
     */
    protected List<Product> getProducts() {
        // Relies on sharedPreference having been created in onCreateView and on activity having
        // been set in onCreate; called before either, it reads a null field.
        return sharedPreference.getFavorites(activity);
    }

    /**
     * Drops a product that is no longer a favourite from this list.
     */
    protected void removeRow(Product product) {
        // Only the long-press removal path calls this, and that listener is registered only when
        // the adapter has been created, so productListAdapter is non-null whenever removeRow runs
        // from there.
        productListAdapter.remove(product);
    }

    @Override
    public void onResume() {
        // Only defers to the superclass. No list refresh happens on resume, so favourites changed
        // elsewhere appear only when the view is created again.
        super.onResume();
    }

}
