/*
 * Shows a list of drug names read from a string-array resource, with a side strip of first-letter
 * labels that jump the list to the first name starting with that letter. onCreate places this
 * screen's layout inside a frame of the inherited drawer layout and fills the ListView.
 * getIndexList then records the first position of each initial in mapIndex and attaches the
 * row-tap handler, and displayIndex turns mapIndex's keys into tappable labels. A tapped name is
 * compared, ignoring case, with a chain of string resources and opens an AlertDialog built from
 * two resources for that drug; a few dialogs add buttons that open a steroid equivalence screen, a
 * rate converter or a calculator. The ListView and mapIndex are the shared state, and both must be
 * set before displayIndex or onClick reads them.
 */
package com.tellavik.nalgas.anesthesiafree;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.tellavik.nalgas.anesthesiafree.util.steroiddexa;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Activity for the drug list. It is also the click listener for the letter labels made in
 * displayIndex, which is why it implements View.OnClickListener and passes itself to each label.
 */
public class medicacao extends DrawerActivity implements View.OnClickListener {
    /**
     * Assigned in onCreate before getIndexList runs, because getIndexList attaches the row-tap
     * handler to it and onClick later scrolls it.
     */
    ListView medsList;
    /**
     * Maps each initial to the list position of the first entry that starts with it. getIndexList
     * builds it as a LinkedHashMap, so iteration follows the order in which initials first appear
     * in the array, and displayIndex lays out its labels in that order.
     */
    Map<String, Integer> mapIndex;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate runs first, as Activity requires, so the parent's setup is done before
        // this class looks for activity_frame.
        super.onCreate(savedInstanceState);

        // Inflate this screen's layout into the drawer's content frame
        FrameLayout contentFrameLayout = (FrameLayout) findViewById(R.id.activity_frame);
        // The layout is inflated with no parent and attachToRoot false, so it gets default layout
        // params and is only added to the screen by the explicit addView below.
        LayoutInflater vi = (LayoutInflater)getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = vi.inflate(R.layout.activity_medicacao ,null, false);
        if (contentFrameLayout != null) {
            // The list_meds lookup further down finds the ListView only because this inflated
            // layout is now part of the activity's window.
            contentFrameLayout.addView(view);
        }

        // The array order is the list order, and it is also the order that decides which positions
        // end up in mapIndex.
        String[] elements = getResources().getStringArray(R.array.meds);
        List < String > elementList = Arrays.asList( elements );

        medsList = (ListView) findViewById ( R.id.list_meds);
        // The adapter shows each array string with the platform's one-line item layout, so a row's
        // text is exactly the array string that the tap handler later compares against the name
        // resources.
        ArrayAdapter < String > medArrayAdapter = new ArrayAdapter < String > ( this, android.R.layout.simple_list_item_1, elements );
        medsList.setAdapter( medArrayAdapter );

        // The order is required: getIndexList needs medsList assigned because it sets the tap
        // handler on it, and displayIndex needs mapIndex filled because its labels come from the
        // map's keys.
        getIndexList(elements);
        displayIndex();
    }

    /**
     * Fills mapIndex with the first position of each initial and registers the row-tap handler.
     * Example: for the array Adenosina, Adrenalina, Bupivacaina the map becomes A=0, B=2, and the
     * second A entry is skipped because A is already a key. The key is the first character exactly
     * as written, so A and a would be separate keys. An empty string in the array makes
     * substring(0, 1) throw StringIndexOutOfBoundsException.
     */
    private void getIndexList(String[] elements) {
        // A new map is made on each call, so calling again replaces the earlier entries instead of
        // merging with them.
        mapIndex = new LinkedHashMap<String, Integer>();
         for (int i = 0; i < elements.length; i++) {
            String elem = elements[i];

            String index = elem.substring(0, 1);

            // Only the first position seen for an initial is stored; later entries with the same
            // initial leave it unchanged, so the jump always lands on the earliest one.
            if (mapIndex.get(index) == null)
                mapIndex.put(index, i);
        }
        // Handles row taps. The tapped row's text is compared, ignoring case, with one name
        // resource per drug in a fixed else-if chain. The first match builds and shows that drug's
        // dialog; text that matches no branch does nothing and gives no feedback.
        medsList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // String.valueOf turns the adapter item into text; with this ArrayAdapter the item
                // is the array string itself.
                String itemSelected = String.valueOf(parent.getItemAtPosition(position));
        // Each comparison calls getString on every tap, so a drug near the end of the chain is
        // reached only after every earlier name has been fetched and compared.
        if (itemSelected.equalsIgnoreCase(getString(R.string.acidoamino))) {
            // The detail text goes into a new TextView that becomes the dialog's custom view. A
            // new one is made on each tap because a View can have only one parent, and an earlier
            // dialog would still hold the old one.
            TextView txtUrl = new TextView(medicacao.this);
            txtUrl.setText(R.string.acidoamino5);
            // LinkMovementMethod lets clickable spans in the resource text, such as links, respond
            // to taps. It also scrolls the text inside the view, since it extends the scrolling
            // movement method.
            txtUrl.setMovementMethod(LinkMovementMethod.getInstance());

            // The message comes from the resource ending in 1 and the custom view from the one
            // ending in 5. Close gets a null listener; an AlertDialog still dismisses itself when
            // any of its buttons is pressed, so no handler is needed to close it.
            final AlertDialog alertDialog = new AlertDialog.Builder(medicacao.this)
                    .setMessage(getString(R.string.acidoamino1))
                    .setView(txtUrl)
                    .setPositiveButton(R.string.close, null)
                    .create();
            // create() only builds the dialog; nothing appears until this show() call puts it over
            // the activity.
            alertDialog.show();
        } else if (itemSelected.equalsIgnoreCase(getString(R.string.acidotranex))) {
            // Each branch draws on three resources for one drug: the name it matches, the message
            // ending in 1 and the detail text ending in 5. The R fields are generated from those
            // resources, so all three must exist for the code to compile.
            TextView txtUrl = new TextView(medicacao.this);
            txtUrl.setText(R.string.acidotranex5);
            txtUrl.setMovementMethod(LinkMovementMethod.getInstance());

            final AlertDialog alertDialog = new AlertDialog.Builder(medicacao.this)
                    .setMessage(getString(R.string.acidotranex1))
                    .setView(txtUrl)
                    .setPositiveButton(R.string.close, null)
                    .create();
            alertDialog.show();
        } else if (itemSelected.equalsIgnoreCase(getString(R.string.adenosina))) {
            // If two name resources held strings that are equal when case is ignored, the earlier
            // branch would always win and the later one could never run. The chain's order
            // therefore decides which dialog opens.
            TextView txtUrl = new TextView(medicacao.this);
            txtUrl.setText(R.string.adenosina5);
            txtUrl.setMovementMethod(LinkMovementMethod.getInstance());

            final AlertDialog alertDialog = new AlertDialog.Builder(medicacao.this)
                    .setMessage(getString(R.string.adenosina1))
                    .setView(txtUrl)
                    .setPositiveButton(R.string.close, null)
                    .create();
            alertDialog.show();
        } else if (itemSelected.equalsIgnoreCase(getString(R.string.adrenalina))) {
            // The match is on the whole string with only case ignored, so a row text that differs
            // by a space or an accent matches no branch and the tap is ignored.
            TextView txtUrl = new TextView(medicacao.this);
            txtUrl.setText(R.string.adrenalina5);
            txtUrl.setMovementMethod(LinkMovementMethod.getInstance());

            final AlertDialog alertDialog = new AlertDialog.Builder(medicacao.this)
                    .setMessage(getString(R.string.adrenalina1))
                    .setView(txtUrl)
                    .setPositiveButton(R.string.close, null)
                    .create();
            alertDialog.show();
        } else if (itemSelected.equalsIgnoreCase(getString(R.string.alfentanil))) {
            // The back key also closes these dialogs, because an AlertDialog stays cancelable
            // unless setCancelable(false) is called, and no branch calls it.
            TextView txtUrl = new TextView(medicacao.this);
            txtUrl.setText(R.string.alfentanil5);
            txtUrl.setMovementMethod(LinkMovementMethod.getInstance());

            final AlertDialog alertDialog = new AlertDialog.Builder(medicacao.this)
                    .setMessage(getString(R.string.alfentanil1))
                    .setView(txtUrl)
                    .setPositiveButton(R.string.close, null)
                    .create();
            alertDialog.show();
        } else if (itemSelected.equalsIgnoreCase(getString(R.string.aminofilina))) {
            // Nothing keeps a reference to the dialog after show(), so no state carries over from
            // one tap to the next.
            TextView txtUrl = new TextView(medicacao.this);
            txtUrl.setText(R.string.aminofilina5);
            txtUrl.setMovementMethod(LinkMovementMethod.getInstance());

            final AlertDialog alertDialog = new AlertDialog.Builder(medicacao.this)
                    .setMessage(getString(R.string.aminofilina1))
                    .setView(txtUrl)
                    .setPositiveButton(R.string.close, null)
                    .create();
            alertDialog.show();
        } else if (itemSelected.equalsIgnoreCase(getString(R.string.amiodarona))) {
            // Adding a drug takes an entry in the meds array plus a branch here with its own three
            // resources. An array entry without a branch still shows its row but opens nothing
            // when tapped.
            TextView txtUrl = new TextView(medicacao.this);
            txtUrl.setText(R.string.amiodarona5);
            txtUrl.setMovementMethod(LinkMovementMethod.getInstance());

            final AlertDialog alertDialog = new AlertDialog.Builder(medicacao.this)
                    .setMessage(getString(R.string.amiodarona1))
                    .setView(txtUrl)
                    .setPositiveButton(R.string.close, null)
                    .create();
            alertDialog.show();
        } else if (itemSelected.equalsIgnoreCase(getString(R.string.atracurio))) {
            // getString returns the message as plain text and drops any styling in the resource,
            // while setText with a resource id on the detail view keeps spans such as links. This
            // is why linkable text belongs in the resource ending in 5.
            TextView txtUrl = new TextView(medicacao.this);
            txtUrl.setText(R.string.atracurio5);
            txtUrl.setMovementMethod(LinkMovementMethod.getInstance());

            final AlertDialog alertDialog = new AlertDialog.Builder(medicacao.this)
                    .setMessage(getString(R.string.atracurio1))
                    .setView(txtUrl)
                    .setPositiveButton(R.string.close, null)
                    .create();
            alertDialog.show();
        } else if (itemSelected.equalsIgnoreCase(getString(R.string.atropina))) {
            // Comparisons read the resources in the current locale when the tap happens, so the
            // meds array and these name resources must be translated together. In a locale where a
            // row and its name resource differ, that drug's dialog cannot be opened.
            TextView txtUrl = new TextView(medicacao.this);
            txtUrl.setText(R.string.atropina5);
            txtUrl.setMovementMethod(LinkMovementMethod.getInstance());

            final AlertDialog alertDialog = new AlertDialog.Builder(medicacao.this)
                    .setMessage(getString(R.string.atropina1))
                    .setView(txtUrl)
                    .setPositiveButton(R.string.close, null)
                    .create();
            alertDialog.show();
        } else if (itemSelected.equalsIgnoreCase(getString(R.string.bicarbonato))) {
            // The Close label comes from R.string.close, so its wording follows the current locale
            // like the rest of the dialog.
            TextView txtUrl = new TextView(medicacao.this);
            txtUrl.setText(R.string.bicarbonato5);
            txtUrl.setMovementMethod(LinkMovementMethod.getInstance());

            final AlertDialog alertDialog = new AlertDialog.Builder(medicacao.this)
                    .setMessage(getString(R.string.bicarbonato1))
                    .setView(txtUrl)
                    .setPositiveButton(R.string.close, null)
                    .create();
            alertDialog.show();
        } else if (itemSelected.equalsIgnoreCase(getString(R.string.bupivacaina))) {
            // The builder is given medicacao.this rather than the application context, because a
            // dialog needs an activity window to attach to.
            TextView txtUrl = new TextView(medicacao.this);
            txtUrl.setText(R.string.bupivacaina5);
            txtUrl.setMovementMethod(LinkMovementMethod.getInstance());

            final AlertDialog alertDialog = new AlertDialog.Builder(medicacao.this)
                    .setMessage(getString(R.string.bupivacaina1))
                    .setView(txtUrl)
                    .setPositiveButton(R.string.close, null)
                    .create();
            alertDialog.show();
        } else if (itemSelected.equalsIgnoreCase(getString(R.string.cetorolac))) {
            // Only the three resource ids change between these branches. A copied branch must
            // update all three together, or its dialog shows text from a different drug than the
            // one tapped.
            TextView txtUrl = new TextView(medicacao.this);
            txtUrl.setText(R.string.cetorolac5);
            txtUrl.setMovementMethod(LinkMovementMethod.getInstance());

            final AlertDialog alertDialog = new AlertDialog.Builder(medicacao.this)
                    .setMessage(getString(R.string.cetorolac1))
                    .setView(txtUrl)
                    .setPositiveButton(R.string.close, null)
                    .create();
            alertDialog.show();
        } else if (itemSelected.equalsIgnoreCase(getString(R.string.cimetidina))) {
            // setView puts the detail TextView below the message area, so the dialog shows the
            // message first and the linked text after it.
            TextView txtUrl = new TextView(medicacao.this);
            txtUrl.setText(R.string.cimetidina5);
            txtUrl.setMovementMethod(LinkMovementMethod.getInstance());

            final AlertDialog alertDialog = new AlertDialog.Builder(medicacao.this)
                    .setMessage(getString(R.string.cimetidina1))
                    .setView(txtUrl)
                    .setPositiveButton(R.string.close, null)
                    .create();
            alertDialog.show();

        } else if (itemSelected.equalsIgnoreCase(getString(R.string.cisatracurio))) {
            TextView txtUrl = new TextView(medicacao.this);
            txtUrl.setText(R.string.cisatracurio5);
            txtUrl.setMovementMethod(LinkMovementMethod.getInstance());

            final AlertDialog alertDialog = new AlertDialog.Builder(medicacao.this)
                    .setMessage(getString(R.string.cisatracurio1))
                    .setView(txtUrl)
                    .setPositiveButton(R.string.close, null)
                    .create();
            alertDialog.show();
        } else if (itemSelected.equalsIgnoreCase(getString(R.string.clemastina))) {
            // The detail TextView keeps its default size and padding. Only the intralipid branch
            // changes a text size, and that is the message view, not this one.
            TextView txtUrl = new TextView(medicacao.this);
            txtUrl.setText(R.string.clemastina5);
            txtUrl.setMovementMethod(LinkMovementMethod.getInstance());

            final AlertDialog alertDialog = new AlertDialog.Builder(medicacao.this)
                    .setMessage(getString(R.string.clemastina1))
                    .setView(txtUrl)
                    .setPositiveButton(R.string.close, null)
                    .create();
            alertDialog.show();
        } else if (itemSelected.equalsIgnoreCase(getString(R.string.cloropromazina))) {
            TextView txtUrl = new TextView(medicacao.this);
            txtUrl.setText(R.string.cloropromazina5);
            txtUrl.setMovementMethod(LinkMovementMethod.getInstance());

            final AlertDialog alertDialog = new AlertDialog.Builder(medicacao.this)
                    .setMessage(getString(R.string.cloropromazina1))
                    .setView(txtUrl)
                    .setPositiveButton(R.string.close, null)
                    .create();
            alertDialog.show();
        } else if (itemSelected.equalsIgnoreCase(getString(R.string.dantroleno))) {
            // Setting a movement method also makes the TextView focusable and clickable, so taps
            // on the detail text are handled by the text instead of reaching the dialog behind it.
            TextView txtUrl = new TextView(medicacao.this);
            txtUrl.setText(R.string.dantroleno5);
            txtUrl.setMovementMethod(LinkMovementMethod.getInstance());

            final AlertDialog alertDialog = new AlertDialog.Builder(medicacao.this)
                    .setMessage(getString(R.string.dantroleno1))
                    .setView(txtUrl)
                    .setPositiveButton(R.string.close, null)
                    .create();
            alertDialog.show();
        } else if (itemSelected.equalsIgnoreCase(getString(R.string.desflurano))) {
            // The handler runs on the main thread, as list callbacks do, so the dialog can be
            // built and shown here without posting to another thread.
            TextView txtUrl = new TextView(medicacao.this);
            txtUrl.setText(R.string.desflurano5);
            txtUrl.setMovementMethod(LinkMovementMethod.getInstance());

            final AlertDialog alertDialog = new AlertDialog.Builder(medicacao.this)
                    .setMessage(getString(R.string.desflurano1))
                    .setView(txtUrl)
                    .setPositiveButton(R.string.close, null)
                    .create();
            alertDialog.show();
        } else if (itemSelected.equalsIgnoreCase(getString(R.string.desmopressina))) {
            TextView txtUrl = new TextView(medicacao.this);
            txtUrl.setText(R.string.desmopressina5);
            txtUrl.setMovementMethod(LinkMovementMethod.getInstance());

            final AlertDialog alertDialog = new AlertDialog.Builder(medicacao.this)
                    .setMessage(getString(R.string.desmopressina1))
                    .setView(txtUrl)
                    .setPositiveButton(R.string.close, null)
                    .create();
            alertDialog.show();
        } else if (itemSelected.equalsIgnoreCase(getString(R.string.dexametason))) {
            // This steroid branch adds a second button. Its label is a literal string rather than
            // a resource, so unlike Close it does not change with the locale.
            TextView txtUrl = new TextView(medicacao.this);
            txtUrl.setText(R.string.dexametason5);
            txtUrl.setMovementMethod(LinkMovementMethod.getInstance());

            final AlertDialog alertDialog = new AlertDialog.Builder(medicacao.this)
                    .setMessage(getString(R.string.dexametason1))
                    .setView(txtUrl)
                    .setPositiveButton(R.string.close, null)
                    .setNegativeButton("Calc. Equiv.", new DialogInterface.OnClickListener() {
                        // Pressing the button dismisses the dialog, as any AlertDialog button
                        // does, and then opens the steroiddexa screen on top of this activity
                        // through an explicit intent with no extras.
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Intent intent = new Intent(medicacao.this, steroiddexa.class);
                            medicacao.this.startActivity(intent);

                        }
                    })
                    .create();
            alertDialog.show();
        } else if (itemSelected.equalsIgnoreCase(getString(R.string.diazepam))) {
            // Back to the plain pattern: one message, one linked detail view and a Close button.
            TextView txtUrl = new TextView(medicacao.this);
            txtUrl.setText(R.string.diazepam5);
            txtUrl.setMovementMethod(LinkMovementMethod.getInstance());

            final AlertDialog alertDialog = new AlertDialog.Builder(medicacao.this)
                    .setMessage(getString(R.string.diazepam1))
                    .setView(txtUrl)
                    .setPositiveButton(R.string.close, null)
                    .create();
            alertDialog.show();
        } else if (itemSelected.equalsIgnoreCase(getString(R.string.dinitratoiso))) {
            TextView txtUrl = new TextView(medicacao.this);
            txtUrl.setText(R.string.dinitratoiso5);
            txtUrl.setMovementMethod(LinkMovementMethod.getInstance());

            final AlertDialog alertDialog = new AlertDialog.Builder(medicacao.this)
                    .setMessage(getString(R.string.dinitratoiso1))
                    .setView(txtUrl)
                    .setPositiveButton(R.string.close, null)
                    .create();
            alertDialog.show();
        } else if (itemSelected.equalsIgnoreCase(getString(R.string.dobutamina))) {
            TextView txtUrl = new TextView(medicacao.this);
            txtUrl.setText(R.string.dobutamina5);
            txtUrl.setMovementMethod(LinkMovementMethod.getInstance());

            final AlertDialog alertDialog = new AlertDialog.Builder(medicacao.this)
                    .setMessage(getString(R.string.dobutamina1))
                    .setView(txtUrl)
                    .setPositiveButton(R.string.close, null)
                    .create();
            alertDialog.show();
        } else if (itemSelected.equalsIgnoreCase(getString(R.string.dopamina))) {
            // Pressing Close, the back key or choosing another screen from a steroid dialog all
            // end with the dialog dismissed, so at most one of these dialogs is left open after
            // each interaction.
            TextView txtUrl = new TextView(medicacao.this);
            txtUrl.setText(R.string.dopamina5);
            txtUrl.setMovementMethod(LinkMovementMethod.getInstance());

            final AlertDialog alertDialog = new AlertDialog.Builder(medicacao.this)
                    .setMessage(getString(R.string.dopamina1))
                    .setView(txtUrl)
                    .setPositiveButton(R.string.close, null)
                    .create();
            alertDialog.show();
        } else if (itemSelected.equalsIgnoreCase(getString(R.string.droperidol))) {
            TextView txtUrl = new TextView(medicacao.this);
            txtUrl.setText(R.string.droperidol5);
            txtUrl.setMovementMethod(LinkMovementMethod.getInstance());

            final AlertDialog alertDialog = new AlertDialog.Builder(medicacao.this)
                    .setMessage(getString(R.string.droperidol1))
                    .setView(txtUrl)
                    .setPositiveButton(R.string.close, null)
                    .create();
            alertDialog.show();
        } else if (itemSelected.equalsIgnoreCase(getString(R.string.edrofonio))) {
            TextView txtUrl = new TextView(medicacao.this);
            txtUrl.setText(R.string.edrofonio5);
            txtUrl.setMovementMethod(LinkMovementMethod.getInstance());

            final AlertDialog alertDialog = new AlertDialog.Builder(medicacao.this)
                    .setMessage(getString(R.string.edrofonio1))
                    .setView(txtUrl)
                    .setPositiveButton(R.string.close, null)
                    .create();
            alertDialog.show();
        } else if (itemSelected.equalsIgnoreCase(getString(R.string.efedrina))) {
            // A branch is chosen only by the tapped text, never by the row position, so reordering
            // the meds array changes neither which dialog opens nor its content.
            TextView txtUrl = new TextView(medicacao.this);
            txtUrl.setText(R.string.efedrina5);
            txtUrl.setMovementMethod(LinkMovementMethod.getInstance());

            final AlertDialog alertDialog = new AlertDialog.Builder(medicacao.this)
                    .setMessage(getString(R.string.efedrina1))
                    .setView(txtUrl)
                    .setPositiveButton(R.string.close, null)
                    .create();
            alertDialog.show();

        } else if (itemSelected.equalsIgnoreCase(getString(R.string.emla))) {
            // The row text must equal this resource string apart from case; the resource is looked
            // up by its id alone, not matched by partial text.
            TextView txtUrl = new TextView(medicacao.this);
            txtUrl.setText(R.string.emla5);
            txtUrl.setMovementMethod(LinkMovementMethod.getInstance());

            final AlertDialog alertDialog = new AlertDialog.Builder(medicacao.this)
                    .setMessage(getString(R.string.emla1))
                    .setView(txtUrl)
                    .setPositiveButton(R.string.close, null)
                    .create();
            alertDialog.show();
        } else if (itemSelected.equalsIgnoreCase(getString(R.string.enoxaparina))) {
            TextView txtUrl = new TextView(medicacao.this);
            txtUrl.setText(R.string.enoxaparina5);
            txtUrl.setMovementMethod(LinkMovementMethod.getInstance());

            final AlertDialog alertDialog = new AlertDialog.Builder(medicacao.this)
                    .setMessage(getString(R.string.enoxaparina1))
                    .setView(txtUrl)
                    .setPositiveButton(R.string.close, null)
                    .create();
            alertDialog.show();
        } else if (itemSelected.equalsIgnoreCase(getString(R.string.escopolamina))) {
            TextView txtUrl = new TextView(medicacao.this);
            txtUrl.setText(R.string.escopolamina5);
            txtUrl.setMovementMethod(LinkMovementMethod.getInstance());

            final AlertDialog alertDialog = new AlertDialog.Builder(medicacao.this)
                    .setMessage(getString(R.string.escopolamina1))
                    .setView(txtUrl)
                    .setPositiveButton(R.string.close, null)
                    .create();
            alertDialog.show();
        } else if (itemSelected.equalsIgnoreCase(getString(R.string.esmolol))) {
            TextView txtUrl = new TextView(medicacao.this);
            txtUrl.setText(R.string.esmolol5);
            txtUrl.setMovementMethod(LinkMovementMethod.getInstance());

            final AlertDialog alertDialog = new AlertDialog.Builder(medicacao.this)
                    .setMessage(getString(R.string.esmolol1))
                    .setView(txtUrl)
                    .setPositiveButton(R.string.close, null)
                    .create();
            alertDialog.show();
        } else if (itemSelected.equalsIgnoreCase(getString(R.string.etomidato))) {
            // Every plain branch ends with the same create() then show() pair. Calling show() on
            // the builder instead would do both in one step, which is what the intralipid branch
            // does.
            TextView txtUrl = new TextView(medicacao.this);
            txtUrl.setText(R.string.etomidato5);
            txtUrl.setMovementMethod(LinkMovementMethod.getInstance());

            final AlertDialog alertDialog = new AlertDialog.Builder(medicacao.this)
                    .setMessage(getString(R.string.etomidato1))
                    .setView(txtUrl)
                    .setPositiveButton(R.string.close, null)
                    .create();
            alertDialog.show();
        } else if (itemSelected.equalsIgnoreCase(getString(R.string.fenilefrina))) {
            TextView txtUrl = new TextView(medicacao.this);
            txtUrl.setText(R.string.fenilefrina5);
            txtUrl.setMovementMethod(LinkMovementMethod.getInstance());

            final AlertDialog alertDialog = new AlertDialog.Builder(medicacao.this)
                    .setMessage(getString(R.string.fenilefrina1))
                    .setView(txtUrl)
                    .setPositiveButton(R.string.close, null)
                    .create();
            alertDialog.show();
        } else if (itemSelected.equalsIgnoreCase(getString(R.string.fenitoina))) {
            TextView txtUrl = new TextView(medicacao.this);
            txtUrl.setText(R.string.fenitoina5);
            txtUrl.setMovementMethod(LinkMovementMethod.getInstance());

            final AlertDialog alertDialog = new AlertDialog.Builder(medicacao.this)
                    .setMessage(getString(R.string.fenitoina1))
                    .setView(txtUrl)
                    .setPositiveButton(R.string.close, null)
                    .create();
            alertDialog.show();
        } else if (itemSelected.equalsIgnoreCase(getString(R.string.fentanil))) {
            // The row position and id passed to onItemClick are not used for matching; only the
            // text returned by getItemAtPosition is.
            TextView txtUrl = new TextView(medicacao.this);
            txtUrl.setText(R.string.fentanil5);
            txtUrl.setMovementMethod(LinkMovementMethod.getInstance());

            final AlertDialog alertDialog = new AlertDialog.Builder(medicacao.this)
                    .setMessage(getString(R.string.fentanil1))
                    .setView(txtUrl)
                    .setPositiveButton(R.string.close, null)
                    .create();
            alertDialog.show();
        } else if (itemSelected.equalsIgnoreCase(getString(R.string.fentolamina))) {
            TextView txtUrl = new TextView(medicacao.this);
            txtUrl.setText(R.string.fentolamina5);
            txtUrl.setMovementMethod(LinkMovementMethod.getInstance());

            final AlertDialog alertDialog = new AlertDialog.Builder(medicacao.this)
                    .setMessage(getString(R.string.fentolamina1))
                    .setView(txtUrl)
                    .setPositiveButton(R.string.close, null)
                    .create();
            alertDialog.show();
        } else if (itemSelected.equalsIgnoreCase(getString(R.string.flumazenil))) {
            TextView txtUrl = new TextView(medicacao.this);
            txtUrl.setText(R.string.flumazenil5);
            txtUrl.setMovementMethod(LinkMovementMethod.getInstance());

            final AlertDialog alertDialog = new AlertDialog.Builder(medicacao.this)
                    .setMessage(getString(R.string.flumazenil1))
                    .setView(txtUrl)
                    .setPositiveButton(R.string.close, null)
                    .create();
            alertDialog.show();
        } else if (itemSelected.equalsIgnoreCase(getString(R.string.furosemida))) {
            TextView txtUrl = new TextView(medicacao.this);
            txtUrl.setText(R.string.furosemida5);
            txtUrl.setMovementMethod(LinkMovementMethod.getInstance());

            final AlertDialog alertDialog = new AlertDialog.Builder(medicacao.this)
                    .setMessage(getString(R.string.furosemida1))
                    .setView(txtUrl)
                    .setPositiveButton(R.string.close, null)
                    .create();
            alertDialog.show();
        } else if (itemSelected.equalsIgnoreCase(getString(R.string.glicopirrolato))) {
            // Each dialog is built from scratch, so an edit to a resource shows up on the next tap
            // without any cached text to clear.
            TextView txtUrl = new TextView(medicacao.this);
            txtUrl.setText(R.string.glicopirrolato5);
            txtUrl.setMovementMethod(LinkMovementMethod.getInstance());

            final AlertDialog alertDialog = new AlertDialog.Builder(medicacao.this)
                    .setMessage(getString(R.string.glicopirrolato1))
                    .setView(txtUrl)
                    .setPositiveButton(R.string.close, null)
                    .create();
            alertDialog.show();
        } else if (itemSelected.equalsIgnoreCase(getString(R.string.glucagon))) {
            TextView txtUrl = new TextView(medicacao.this);
            txtUrl.setText(R.string.glucagon5);
            txtUrl.setMovementMethod(LinkMovementMethod.getInstance());

            final AlertDialog alertDialog = new AlertDialog.Builder(medicacao.this)
                    .setMessage(getString(R.string.glucagon1))
                    .setView(txtUrl)
                    .setPositiveButton(R.string.close, null)
                    .create();
            alertDialog.show();
        } else if (itemSelected.equalsIgnoreCase(getString(R.string.gluconatoca))) {
            TextView txtUrl = new TextView(medicacao.this);
            txtUrl.setText(R.string.gluconatoca5);
            txtUrl.setMovementMethod(LinkMovementMethod.getInstance());

            final AlertDialog alertDialog = new AlertDialog.Builder(medicacao.this)
                    .setMessage(getString(R.string.gluconatoca1))
                    .setView(txtUrl)
                    .setPositiveButton(R.string.close, null)
                    .create();
            alertDialog.show();
        } else if (itemSelected.equalsIgnoreCase(getString(R.string.haloperidol))) {
            TextView txtUrl = new TextView(medicacao.this);
            txtUrl.setText(R.string.haloperidol5);
            txtUrl.setMovementMethod(LinkMovementMethod.getInstance());

            final AlertDialog alertDialog = new AlertDialog.Builder(medicacao.this)
                    .setMessage(getString(R.string.haloperidol1))
                    .setView(txtUrl)
                    .setPositiveButton(R.string.close, null)
                    .create();
            alertDialog.show();
        } else if (itemSelected.equalsIgnoreCase(getString(R.string.heparina))) {
            TextView txtUrl = new TextView(medicacao.this);
            txtUrl.setText(R.string.heparina5);
            txtUrl.setMovementMethod(LinkMovementMethod.getInstance());

            final AlertDialog alertDialog = new AlertDialog.Builder(medicacao.this)
                    .setMessage(getString(R.string.heparina1))
                    .setView(txtUrl)
                    .setPositiveButton(R.string.close, null)
                    .create();
            alertDialog.show();
        } else if (itemSelected.equalsIgnoreCase(getString(R.string.hidrocortisona))) {
            // Uses the same Calc. Equiv. button as the dexametason branch and opens the same
            // steroiddexa screen. The intent carries no extras naming which steroid was tapped.
            TextView txtUrl = new TextView(medicacao.this);
            txtUrl.setText(R.string.hidrocortisona5);
            txtUrl.setMovementMethod(LinkMovementMethod.getInstance());

            final AlertDialog alertDialog = new AlertDialog.Builder(medicacao.this)
                    .setMessage(getString(R.string.hidrocortisona1))
                    .setView(txtUrl)
                    .setPositiveButton(R.string.close, null)
                    .setNegativeButton("Calc. Equiv.", new DialogInterface.OnClickListener() {
                        // The dialog is already dismissing when this runs; startActivity then
                        // brings steroiddexa to the front.
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Intent intent = new Intent(medicacao.this, steroiddexa.class);
                            medicacao.this.startActivity(intent);

                        }
                    })
                    .create();
            alertDialog.show();
        } else if (itemSelected.equalsIgnoreCase(getString(R.string.insulina))) {
            TextView txtUrl = new TextView(medicacao.this);
            txtUrl.setText(R.string.insulina5);
            txtUrl.setMovementMethod(LinkMovementMethod.getInstance());

            final AlertDialog alertDialog = new AlertDialog.Builder(medicacao.this)
                    .setMessage(getString(R.string.insulina1))
                    .setView(txtUrl)
                    .setPositiveButton(R.string.close, null)
                    .create();
            alertDialog.show();
        } else if (itemSelected.equalsIgnoreCase(getString(R.string.intralipid))) {
            // Besides the usual message and detail view, this branch enlarges the message text
            // once the dialog is shown and offers a Calc. button that looks for a calculator app.
            TextView txtUrl = new TextView(medicacao.this);
            txtUrl.setText(R.string.intralipid5);
            txtUrl.setMovementMethod(LinkMovementMethod.getInstance());

            // This uses show() instead of create(), so the dialog returned is already showing. The
            // message TextView looked up right after only exists in the dialog once it has been
            // shown; before that the lookup would give null.
            final AlertDialog alertDialog = new AlertDialog.Builder(medicacao.this)
                    .setMessage(getString(R.string.intralipid1))
                    .setView(txtUrl)
                    .setPositiveButton(R.string.close, null)
                    .setNegativeButton("Calc.", new DialogInterface.OnClickListener() {
                        // Runs when Calc. is pressed. The dialog closes on its own; this code only
                        // decides which calculator to start.
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            try {
                                // Collects matching installed packages as maps holding appName and
                                // packageName; only the first entry in this list is ever launched.
                                List<Map<String, Object>> Calculator = new ArrayList<Map<String, Object>>();

                                PackageManager packageManager = medicacao.this.getPackageManager();
                                // Flag 0 asks for basic package info only, which is enough to read
                                // each packageName and its applicationInfo.
                                List<PackageInfo> packages = packageManager.getInstalledPackages(0);

                                // Prefer an installed calculator app, else fall back to the built-in one
                                for (PackageInfo info : packages){
                                    // Names are lowercased before matching. A name like
                                    // com.android.calculator2 passes the first test because it
                                    // contains both .calculator and com.a, while a name containing
                                    // android.app.popupcalc passes on the second test alone.
                                    if ((info.packageName.toLowerCase().contains(".calculator") &&
                                            info.packageName.toLowerCase().contains("com.a"))||
                                            info.packageName.toLowerCase().contains("android.app.popupcalc")){

                                        Map<String,Object> item = new HashMap<String, Object>();
                                        // loadLabel resolves the app's display name through the
                                        // PackageManager; it is stored next to the package name
                                        // for each match.
                                        item.put("appName",info.applicationInfo.loadLabel(packageManager));
                                        item.put("packageName",info.packageName);
                                        Calculator.add(item);
                                    }
                                }

                                // With at least one match, the first one in getInstalledPackages
                                // order is chosen. The in-app calculator is used only when the
                                // list is empty.
                                if (Calculator.size()>=1) {
                                    // getLaunchIntentForPackage returns null when the package has
                                    // no launchable activity. In that case nothing starts, the
                                    // in-app calculator is not tried, and only the null intent is
                                    // logged.
                                    Intent i = packageManager.getLaunchIntentForPackage((String) Calculator.get(0).get("packageName"));
                                    if (i!=null) {
                                        medicacao.this.startActivity(i);
                                    }
                                    Log.e("calc", String.valueOf(i));
                                }else{
                                    // In-app fallback, reached only when no installed package
                                    // matched the name tests.
                                    Intent i = new Intent(medicacao.this, calculator.class);
                                    medicacao.this.startActivity(i);
                                }

                            } catch (Exception e) {
                                // Any exception thrown while listing packages or starting an
                                // activity, such as ActivityNotFoundException, ends up here. It is
                                // logged under the tag Erro and a short toast is shown.
                                Log.e("Erro",e.getMessage());
                                Toast.makeText(medicacao.this.getApplicationContext(),"...",Toast.LENGTH_SHORT).show();
                            }
                        }
                    })
                    .show();
            ((TextView)alertDialog.findViewById(android.R.id.message)).setTextSize(15);
        } else if (itemSelected.equalsIgnoreCase(getString(R.string.isoprenalina))) {
            // Back to the plain pattern after the calculator branch: message, detail view and
            // Close only.
            TextView txtUrl = new TextView(medicacao.this);
            txtUrl.setText(R.string.isoprenalina5);
            txtUrl.setMovementMethod(LinkMovementMethod.getInstance());

            final AlertDialog alertDialog = new AlertDialog.Builder(medicacao.this)
                    .setMessage(getString(R.string.isoprenalina1))
                    .setView(txtUrl)
                    .setPositiveButton(R.string.close, null)
                    .create();
            alertDialog.show();
        } else if (itemSelected.equalsIgnoreCase(getString(R.string.ketamina))) {
            TextView txtUrl = new TextView(medicacao.this);
            txtUrl.setText(R.string.ketamina5);
            txtUrl.setMovementMethod(LinkMovementMethod.getInstance());

            final AlertDialog alertDialog = new AlertDialog.Builder(medicacao.this)
                    .setMessage(getString(R.string.ketamina1))
                    .setView(txtUrl)
                    .setPositiveButton(R.string.close, null)
                    .create();
            alertDialog.show();
        } else if (itemSelected.equalsIgnoreCase(getString(R.string.labetalol))) {
            TextView txtUrl = new TextView(medicacao.this);
            txtUrl.setText(R.string.labetalol5);
            txtUrl.setMovementMethod(LinkMovementMethod.getInstance());

            final AlertDialog alertDialog = new AlertDialog.Builder(medicacao.this)
                    .setMessage(getString(R.string.labetalol1))
                    .setView(txtUrl)
                    .setPositiveButton(R.string.close, null)
                    .create();
            alertDialog.show();
        } else if (itemSelected.equalsIgnoreCase(getString(R.string.levobupivacaina))) {
            // Name resources and detail resources are separate, so a drug's displayed detail can
            // change without touching the text that the row must match.
            TextView txtUrl = new TextView(medicacao.this);
            txtUrl.setText(R.string.levobupivacaina5);
            txtUrl.setMovementMethod(LinkMovementMethod.getInstance());

            final AlertDialog alertDialog = new AlertDialog.Builder(medicacao.this)
                    .setMessage(getString(R.string.levobupivacaina1))
                    .setView(txtUrl)
                    .setPositiveButton(R.string.close, null)
                    .create();
            alertDialog.show();
        } else if (itemSelected.equalsIgnoreCase(getString(R.string.lidocaina))) {
            TextView txtUrl = new TextView(medicacao.this);
            txtUrl.setText(R.string.lidocaina5);
            txtUrl.setMovementMethod(LinkMovementMethod.getInstance());

            final AlertDialog alertDialog = new AlertDialog.Builder(medicacao.this)
                    .setMessage(getString(R.string.lidocaina1))
                    .setView(txtUrl)
                    .setPositiveButton(R.string.close, null)
                    .create();
            alertDialog.show();
        } else if (itemSelected.equalsIgnoreCase(getString(R.string.magnesio))) {
            TextView txtUrl = new TextView(medicacao.this);
            txtUrl.setText(R.string.magnesio5);
            txtUrl.setMovementMethod(LinkMovementMethod.getInstance());

            final AlertDialog alertDialog = new AlertDialog.Builder(medicacao.this)
                    .setMessage(getString(R.string.magnesio1))
                    .setView(txtUrl)
                    .setPositiveButton(R.string.close, null)
                    .create();
            alertDialog.show();
        } else if (itemSelected.equalsIgnoreCase(getString(R.string.manitol))) {
            // The comparison runs against the resource at tap time, so changing a name in the meds
            // array without changing its name resource leaves that row unmatched.
            TextView txtUrl = new TextView(medicacao.this);
            txtUrl.setText(R.string.manitol5);
            txtUrl.setMovementMethod(LinkMovementMethod.getInstance());

            final AlertDialog alertDialog = new AlertDialog.Builder(medicacao.this)
                    .setMessage(getString(R.string.manitol1))
                    .setView(txtUrl)
                    .setPositiveButton(R.string.close, null)
                    .create();
            alertDialog.show();
        } else if (itemSelected.equalsIgnoreCase(getString(R.string.mepivacaina))) {
            TextView txtUrl = new TextView(medicacao.this);
            txtUrl.setText(R.string.mepivacaina5);
            txtUrl.setMovementMethod(LinkMovementMethod.getInstance());

            final AlertDialog alertDialog = new AlertDialog.Builder(medicacao.this)
                    .setMessage(getString(R.string.mepivacaina1))
                    .setView(txtUrl)
                    .setPositiveButton(R.string.close, null)
                    .create();
            alertDialog.show();
        } else if (itemSelected.equalsIgnoreCase(getString(R.string.metamizol))) {
            TextView txtUrl = new TextView(medicacao.this);
            txtUrl.setText(R.string.metamizol5);
            txtUrl.setMovementMethod(LinkMovementMethod.getInstance());

            final AlertDialog alertDialog = new AlertDialog.Builder(medicacao.this)
                    .setMessage(getString(R.string.metamizol1))
                    .setView(txtUrl)
                    .setPositiveButton(R.string.close, null)
                    .create();
            alertDialog.show();
        } else if (itemSelected.equalsIgnoreCase(getString(R.string.metilprednisolona))) {
            // Here the negative button is set before setView. Builder call order does not change
            // the layout, because buttons are placed by role, not by the order of the calls.
            TextView txtUrl = new TextView(medicacao.this);
            txtUrl.setText(R.string.metilprednisolona5);
            txtUrl.setMovementMethod(LinkMovementMethod.getInstance());

            final AlertDialog alertDialog = new AlertDialog.Builder(medicacao.this)
                    .setMessage(getString(R.string.metilprednisolona1))
                    .setNegativeButton("Calc. Equiv.", new DialogInterface.OnClickListener() {
                        // Same steroiddexa launch as the other steroid branches, with no extras,
                        // after the dialog dismisses itself.
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Intent intent = new Intent(medicacao.this, steroiddexa.class);
                            medicacao.this.startActivity(intent);

                        }
                    })
                    .setView(txtUrl)
                    .setPositiveButton(R.string.close, null)
                    .create();
            alertDialog.show();
        } else if (itemSelected.equalsIgnoreCase(getString(R.string.metoclopramida))) {
            TextView txtUrl = new TextView(medicacao.this);
            txtUrl.setText(R.string.metoclopramida5);
            txtUrl.setMovementMethod(LinkMovementMethod.getInstance());

            final AlertDialog alertDialog = new AlertDialog.Builder(medicacao.this)
                    .setMessage(getString(R.string.metoclopramida1))
                    .setView(txtUrl)
                    .setPositiveButton(R.string.close, null)
                    .create();
            alertDialog.show();
        } else if (itemSelected.equalsIgnoreCase(getString(R.string.midazolam))) {
            TextView txtUrl = new TextView(medicacao.this);
            txtUrl.setText(R.string.midazolam5);
            txtUrl.setMovementMethod(LinkMovementMethod.getInstance());

            final AlertDialog alertDialog = new AlertDialog.Builder(medicacao.this)
                    .setMessage(getString(R.string.midazolam1))
                    .setView(txtUrl)
                    .setPositiveButton(R.string.close, null)
                    .create();
            alertDialog.show();
        } else if (itemSelected.equalsIgnoreCase(getString(R.string.morfina))) {
            // Detail text is rebuilt from the resource on every tap, so a locale change between
            // taps shows the new language the next time.
            TextView txtUrl = new TextView(medicacao.this);
            txtUrl.setText(R.string.morfina5);
            txtUrl.setMovementMethod(LinkMovementMethod.getInstance());

            final AlertDialog alertDialog = new AlertDialog.Builder(medicacao.this)
                    .setMessage(getString(R.string.morfina1))
                    .setView(txtUrl)
                    .setPositiveButton(R.string.close, null)
                    .create();
            alertDialog.show();
        } else if (itemSelected.equalsIgnoreCase(getString(R.string.naloxona))) {
            TextView txtUrl = new TextView(medicacao.this);
            txtUrl.setText(R.string.naloxona5);
            txtUrl.setMovementMethod(LinkMovementMethod.getInstance());

            final AlertDialog alertDialog = new AlertDialog.Builder(medicacao.this)
                    .setMessage(getString(R.string.naloxona1))
                    .setView(txtUrl)
                    .setPositiveButton(R.string.close, null)
                    .create();
            alertDialog.show();
        } else if (itemSelected.equalsIgnoreCase(getString(R.string.neostigmina))) {
            TextView txtUrl = new TextView(medicacao.this);
            txtUrl.setText(R.string.neostigmina5);
            txtUrl.setMovementMethod(LinkMovementMethod.getInstance());

            final AlertDialog alertDialog = new AlertDialog.Builder(medicacao.this)
                    .setMessage(getString(R.string.neostigmina1))
                    .setView(txtUrl)
                    .setPositiveButton(R.string.close, null)
                    .create();
            alertDialog.show();
        } else if (itemSelected.equalsIgnoreCase(getString(R.string.nimodipina))) {
            // This dialog has three buttons: Close, a negative one that opens debitocalc, and a
            // neutral Calc. that runs the same calculator search as the intralipid branch.
            TextView txtUrl = new TextView(medicacao.this);
            txtUrl.setText(R.string.nimodipina5);
            txtUrl.setMovementMethod(LinkMovementMethod.getInstance());

            final AlertDialog alertDialog = new AlertDialog.Builder(medicacao.this)
                    .setMessage(getString(R.string.nimodipina1))
                    .setPositiveButton(R.string.close, null)
                    .setNegativeButton("mg/h -> ml/h", new DialogInterface.OnClickListener() {
                        // Opens the debitocalc screen through an explicit intent with no extras;
                        // the dialog has already started dismissing.
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Intent intent = new Intent(medicacao.this, debitocalc.class);
                            medicacao.this.startActivity(intent);

                        }
                    })
                    .setNeutralButton("Calc.", new DialogInterface.OnClickListener() {
                        // The Calc. handler is a separate copy of the intralipid one, so a change
                        // to the package search must be made in both places.
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            try {
                                // A new match list is built on each press, so apps installed or
                                // removed since the last press are taken into account.
                                List<Map<String, Object>> Calculator = new ArrayList<Map<String, Object>>();

                                PackageManager packageManager = medicacao.this.getPackageManager();
                                List<PackageInfo> packages = packageManager.getInstalledPackages(0);

                                // Prefer an installed calculator app, else fall back to the built-in one
                                for (PackageInfo info : packages){
                                    // The same lowercased name tests as in the intralipid branch;
                                    // a package must contain both .calculator and com.a, or
                                    // contain android.app.popupcalc.
                                    if ((info.packageName.toLowerCase().contains(".calculator") &&
                                            info.packageName.toLowerCase().contains("com.a"))||
                                            info.packageName.toLowerCase().contains("android.app.popupcalc")){

                                        Map<String,Object> item = new HashMap<String, Object>();
                                        item.put("appName",info.applicationInfo.loadLabel(packageManager));
                                        item.put("packageName",info.packageName);
                                        Calculator.add(item);
                                    }
                                }

                                // With one or more matches only the first is used, taken in the
                                // order getInstalledPackages returned them.
                                if (Calculator.size()>=1) {
                                    // A null launch intent means nothing starts here, and the
                                    // in-app calculator below is not used as a second choice.
                                    Intent i = packageManager.getLaunchIntentForPackage((String) Calculator.get(0).get("packageName"));
                                    if (i!=null) {
                                        medicacao.this.startActivity(i);
                                    }
                                    Log.e("calc", String.valueOf(i));
                                }else{
                                    // Used only when the search found no package at all.
                                    Intent i = new Intent(medicacao.this, calculator.class);
                                    medicacao.this.startActivity(i);
                                }

                            } catch (Exception e) {
                                // Any exception from the search or the launch is logged under Erro
                                // and answered with a short toast.
                                Log.e("Erro",e.getMessage());
                                Toast.makeText(medicacao.this.getApplicationContext(),"...",Toast.LENGTH_SHORT).show();
                            }
                        }
                    })
                    .setView(txtUrl)
                    .create();
            // create() is used here rather than show(), so no view lookup follows and the message
            // keeps its default size.
            alertDialog.show();
        } else if (itemSelected.equalsIgnoreCase(getString(R.string.nitroglicerina))) {
            TextView txtUrl = new TextView(medicacao.this);
            txtUrl.setText(R.string.nitroglicerina5);
            txtUrl.setMovementMethod(LinkMovementMethod.getInstance());

            final AlertDialog alertDialog = new AlertDialog.Builder(medicacao.this)
                    .setMessage(getString(R.string.nitroglicerina1))
                    .setView(txtUrl)
                    .setPositiveButton(R.string.close, null)
                    .create();
            alertDialog.show();
        } else if (itemSelected.equalsIgnoreCase(getString(R.string.nitroprussiato))) {
            TextView txtUrl = new TextView(medicacao.this);
            txtUrl.setText(R.string.nitroprussiato5);
            txtUrl.setMovementMethod(LinkMovementMethod.getInstance());

            final AlertDialog alertDialog = new AlertDialog.Builder(medicacao.this)
                    .setMessage(getString(R.string.nitroprussiato1))
                    .setView(txtUrl)
                    .setPositiveButton(R.string.close, null)
                    .create();
            alertDialog.show();
        } else if (itemSelected.equalsIgnoreCase(getString(R.string.noradrenalina))) {
            // Each branch's dialog is independent of the list state; the list keeps its scroll
            // position while the dialog is open and after it closes.
            TextView txtUrl = new TextView(medicacao.this);
            txtUrl.setText(R.string.noradrenalina5);
            txtUrl.setMovementMethod(LinkMovementMethod.getInstance());

            final AlertDialog alertDialog = new AlertDialog.Builder(medicacao.this)
                    .setMessage(getString(R.string.noradrenalina1))
                    .setView(txtUrl)
                    .setPositiveButton(R.string.close, null)
                    .create();
            alertDialog.show();
        } else if (itemSelected.equalsIgnoreCase(getString(R.string.ocitocina))) {
            TextView txtUrl = new TextView(medicacao.this);
            txtUrl.setText(R.string.ocitocina5);
            txtUrl.setMovementMethod(LinkMovementMethod.getInstance());

            final AlertDialog alertDialog = new AlertDialog.Builder(medicacao.this)
                    .setMessage(getString(R.string.ocitocina1))
                    .setView(txtUrl)
                    .setPositiveButton(R.string.close, null)
                    .create();
            alertDialog.show();
        } else if (itemSelected.equalsIgnoreCase(getString(R.string.omeprazol))) {
            TextView txtUrl = new TextView(medicacao.this);
            txtUrl.setText(R.string.omeprazol5);
            txtUrl.setMovementMethod(LinkMovementMethod.getInstance());

            final AlertDialog alertDialog = new AlertDialog.Builder(medicacao.this)
                    .setMessage(getString(R.string.omeprazol1))
                    .setView(txtUrl)
                    .setPositiveButton(R.string.close, null)
                    .create();
            alertDialog.show();
        } else if (itemSelected.equalsIgnoreCase(getString(R.string.ondansetrom))) {
            TextView txtUrl = new TextView(medicacao.this);
            txtUrl.setText(R.string.ondansetrom5);
            txtUrl.setMovementMethod(LinkMovementMethod.getInstance());

            final AlertDialog alertDialog = new AlertDialog.Builder(medicacao.this)
                    .setMessage(getString(R.string.ondansetrom1))
                    .setView(txtUrl)
                    .setPositiveButton(R.string.close, null)
                    .create();
            alertDialog.show();
        } else if (itemSelected.equalsIgnoreCase(getString(R.string.oxibuprocaina))) {
            // The tap handler only reads resources and builds views. It never changes mapIndex or
            // the adapter, so the letter index stays valid after any number of taps.
            TextView txtUrl = new TextView(medicacao.this);
            txtUrl.setText(R.string.oxibuprocaina5);
            txtUrl.setMovementMethod(LinkMovementMethod.getInstance());

            final AlertDialog alertDialog = new AlertDialog.Builder(medicacao.this)
                    .setMessage(getString(R.string.oxibuprocaina1))
                    .setView(txtUrl)
                    .setPositiveButton(R.string.close, null)
                    .create();
            alertDialog.show();
        } else if (itemSelected.equalsIgnoreCase(getString(R.string.paracetamol))) {
            TextView txtUrl = new TextView(medicacao.this);
            txtUrl.setText(R.string.paracetamol5);
            txtUrl.setMovementMethod(LinkMovementMethod.getInstance());

            final AlertDialog alertDialog = new AlertDialog.Builder(medicacao.this)
                    .setMessage(getString(R.string.paracetamol1))
                    .setView(txtUrl)
                    .setPositiveButton(R.string.close, null)
                    .create();
            alertDialog.show();
        } else if (itemSelected.equalsIgnoreCase(getString(R.string.parecoxib))) {
            TextView txtUrl = new TextView(medicacao.this);
            txtUrl.setText(R.string.parecoxib5);
            txtUrl.setMovementMethod(LinkMovementMethod.getInstance());

            final AlertDialog alertDialog = new AlertDialog.Builder(medicacao.this)
                    .setMessage(getString(R.string.parecoxib1))
                    .setView(txtUrl)
                    .setPositiveButton(R.string.close, null)
                    .create();
            alertDialog.show();
        } else if (itemSelected.equalsIgnoreCase(getString(R.string.petidina))) {
            TextView txtUrl = new TextView(medicacao.this);
            txtUrl.setText(R.string.petidina5);
            txtUrl.setMovementMethod(LinkMovementMethod.getInstance());

            final AlertDialog alertDialog = new AlertDialog.Builder(medicacao.this)
                    .setMessage(getString(R.string.petidina1))
                    .setView(txtUrl)
                    .setPositiveButton(R.string.close, null)
                    .create();
            alertDialog.show();
        } else if (itemSelected.equalsIgnoreCase(getString(R.string.potassio))) {
            TextView txtUrl = new TextView(medicacao.this);
            txtUrl.setText(R.string.potassio5);
            txtUrl.setMovementMethod(LinkMovementMethod.getInstance());

            final AlertDialog alertDialog = new AlertDialog.Builder(medicacao.this)
                    .setMessage(getString(R.string.potassio1))
                    .setView(txtUrl)
                    .setPositiveButton(R.string.close, null)
                    .create();
            alertDialog.show();
        } else if (itemSelected.equalsIgnoreCase(getString(R.string.prednisolona))) {
            // The third steroid with the Calc. Equiv. button. setView follows the buttons here
            // too, which has no effect on layout.
            TextView txtUrl = new TextView(medicacao.this);
            txtUrl.setText(R.string.prednisolona5);
            txtUrl.setMovementMethod(LinkMovementMethod.getInstance());

            final AlertDialog alertDialog = new AlertDialog.Builder(medicacao.this)
                    .setMessage(getString(R.string.prednisolona1))
                    .setPositiveButton(R.string.close, null)
                    .setNegativeButton("Calc. Equiv.", new DialogInterface.OnClickListener() {
                        // Opens steroiddexa with no extras once the dialog has dismissed itself.
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Intent intent = new Intent(medicacao.this, steroiddexa.class);
                            medicacao.this.startActivity(intent);

                        }
                    })
                    .setView(txtUrl)
                    .create();
            alertDialog.show();
        } else if (itemSelected.equalsIgnoreCase(getString(R.string.propanolol))) {
            TextView txtUrl = new TextView(medicacao.this);
            txtUrl.setText(R.string.propanolol5);
            txtUrl.setMovementMethod(LinkMovementMethod.getInstance());

            final AlertDialog alertDialog = new AlertDialog.Builder(medicacao.this)
                    .setMessage(getString(R.string.propanolol1))
                    .setView(txtUrl)
                    .setPositiveButton(R.string.close, null)
                    .create();
            alertDialog.show();
        } else if (itemSelected.equalsIgnoreCase(getString(R.string.propofol))) {
            TextView txtUrl = new TextView(medicacao.this);
            txtUrl.setText(R.string.propofol5);
            txtUrl.setMovementMethod(LinkMovementMethod.getInstance());

            final AlertDialog alertDialog = new AlertDialog.Builder(medicacao.this)
                    .setMessage(getString(R.string.propofol1))
                    .setView(txtUrl)
                    .setPositiveButton(R.string.close, null)
                    .create();
            alertDialog.show();
        } else if (itemSelected.equalsIgnoreCase(getString(R.string.protamina))) {
            TextView txtUrl = new TextView(medicacao.this);
            txtUrl.setText(R.string.protamina5);
            txtUrl.setMovementMethod(LinkMovementMethod.getInstance());

            final AlertDialog alertDialog = new AlertDialog.Builder(medicacao.this)
                    .setMessage(getString(R.string.protamina1))
                    .setView(txtUrl)
                    .setPositiveButton(R.string.close, null)
                    .create();
            alertDialog.show();
        } else if (itemSelected.equalsIgnoreCase(getString(R.string.ranitidina))) {
            // When a list row text is the same in two locales but a name resource is not, only the
            // locale whose resource matches opens this dialog.
            TextView txtUrl = new TextView(medicacao.this);
            txtUrl.setText(R.string.ranitidina5);
            txtUrl.setMovementMethod(LinkMovementMethod.getInstance());

            final AlertDialog alertDialog = new AlertDialog.Builder(medicacao.this)
                    .setMessage(getString(R.string.ranitidina1))
                    .setView(txtUrl)
                    .setPositiveButton(R.string.close, null)
                    .create();
            alertDialog.show();
        } else if (itemSelected.equalsIgnoreCase(getString(R.string.remifentanil))) {
            TextView txtUrl = new TextView(medicacao.this);
            txtUrl.setText(R.string.remifentanil5);
            txtUrl.setMovementMethod(LinkMovementMethod.getInstance());

            final AlertDialog alertDialog = new AlertDialog.Builder(medicacao.this)
                    .setMessage(getString(R.string.remifentanil1))
                    .setView(txtUrl)
                    .setPositiveButton(R.string.close, null)
                    .create();
            alertDialog.show();
        } else if (itemSelected.equalsIgnoreCase(getString(R.string.rocuronio))) {
            TextView txtUrl = new TextView(medicacao.this);
            txtUrl.setText(R.string.rocuronio5);
            txtUrl.setMovementMethod(LinkMovementMethod.getInstance());

            final AlertDialog alertDialog = new AlertDialog.Builder(medicacao.this)
                    .setMessage(getString(R.string.rocuronio1))
                    .setView(txtUrl)
                    .setPositiveButton(R.string.close, null)
                    .create();
            alertDialog.show();
        } else if (itemSelected.equalsIgnoreCase(getString(R.string.ropivacaina))) {
            TextView txtUrl = new TextView(medicacao.this);
            txtUrl.setText(R.string.ropivacaina5);
            txtUrl.setMovementMethod(LinkMovementMethod.getInstance());

            final AlertDialog alertDialog = new AlertDialog.Builder(medicacao.this)
                    .setMessage(getString(R.string.ropivacaina1))
                    .setView(txtUrl)
                    .setPositiveButton(R.string.close, null)
                    .create();
            alertDialog.show();
        } else if (itemSelected.equalsIgnoreCase(getString(R.string.salbutamol))) {
            // The name resources the chain compares against sit next to the detail resources,
            // which keeps the three strings of one drug easy to change together.
            TextView txtUrl = new TextView(medicacao.this);
            txtUrl.setText(R.string.salbutamol5);
            txtUrl.setMovementMethod(LinkMovementMethod.getInstance());

            final AlertDialog alertDialog = new AlertDialog.Builder(medicacao.this)
                    .setMessage(getString(R.string.salbutamol1))
                    .setView(txtUrl)
                    .setPositiveButton(R.string.close, null)
                    .create();
            alertDialog.show();
        } else if (itemSelected.equalsIgnoreCase(getString(R.string.sevoflurano))) {
            TextView txtUrl = new TextView(medicacao.this);
            txtUrl.setText(R.string.sevoflurano5);
            txtUrl.setMovementMethod(LinkMovementMethod.getInstance());

            final AlertDialog alertDialog = new AlertDialog.Builder(medicacao.this)
                    .setMessage(getString(R.string.sevoflurano1))
                    .setView(txtUrl)
                    .setPositiveButton(R.string.close, null)
                    .create();
            alertDialog.show();
        } else if (itemSelected.equalsIgnoreCase(getString(R.string.sufentanil))) {
            TextView txtUrl = new TextView(medicacao.this);
            txtUrl.setText(R.string.sufentanil5);
            txtUrl.setMovementMethod(LinkMovementMethod.getInstance());

            final AlertDialog alertDialog = new AlertDialog.Builder(medicacao.this)
                    .setMessage(getString(R.string.sufentanil1))
                    .setView(txtUrl)
                    .setPositiveButton(R.string.close, null)
                    .create();
            alertDialog.show();
        } else if (itemSelected.equalsIgnoreCase(getString(R.string.sulprostona))) {
            TextView txtUrl = new TextView(medicacao.this);
            txtUrl.setText(R.string.sulprostona5);
            txtUrl.setMovementMethod(LinkMovementMethod.getInstance());

            final AlertDialog alertDialog = new AlertDialog.Builder(medicacao.this)
                    .setMessage(getString(R.string.sulprostona1))
                    .setView(txtUrl)
                    .setPositiveButton(R.string.close, null)
                    .create();
            alertDialog.show();
        } else if (itemSelected.equalsIgnoreCase(getString(R.string.sugamadex))) {
            // A row with no matching branch, including any entry added to the array after this
            // chain, returns from onItemClick with nothing shown.
            TextView txtUrl = new TextView(medicacao.this);
            txtUrl.setText(R.string.sugamadex5);
            txtUrl.setMovementMethod(LinkMovementMethod.getInstance());

            final AlertDialog alertDialog = new AlertDialog.Builder(medicacao.this)
                    .setMessage(getString(R.string.sugamadex1))
                    .setView(txtUrl)
                    .setPositiveButton(R.string.close, null)
                    .create();
            alertDialog.show();
        } else if (itemSelected.equalsIgnoreCase(getString(R.string.suxametonio))) {
            TextView txtUrl = new TextView(medicacao.this);
            txtUrl.setText(R.string.suxametonio5);
            txtUrl.setMovementMethod(LinkMovementMethod.getInstance());

            final AlertDialog alertDialog = new AlertDialog.Builder(medicacao.this)
                    .setMessage(getString(R.string.suxametonio1))
                    .setView(txtUrl)
                    .setPositiveButton(R.string.close, null)
                    .create();
            alertDialog.show();
        } else if (itemSelected.equalsIgnoreCase(getString(R.string.tetracaina))) {
            TextView txtUrl = new TextView(medicacao.this);
            txtUrl.setText(R.string.tetracaina5);
            txtUrl.setMovementMethod(LinkMovementMethod.getInstance());

            final AlertDialog alertDialog = new AlertDialog.Builder(medicacao.this)
                    .setMessage(getString(R.string.tetracaina1))
                    .setView(txtUrl)
                    .setPositiveButton(R.string.close, null)
                    .create();
            alertDialog.show();
        } else if (itemSelected.equalsIgnoreCase(getString(R.string.tiopental))) {
            TextView txtUrl = new TextView(medicacao.this);
            txtUrl.setText(R.string.tiopental5);
            txtUrl.setMovementMethod(LinkMovementMethod.getInstance());

            final AlertDialog alertDialog = new AlertDialog.Builder(medicacao.this)
                    .setMessage(getString(R.string.tiopental1))
                    .setView(txtUrl)
                    .setPositiveButton(R.string.close, null)
                    .create();
            alertDialog.show();
        } else if (itemSelected.equalsIgnoreCase(getString(R.string.tramadol))) {
            // Only the branches for intralipid and nimodipina start a calculator; the others open
            // at most the steroid screen or nothing beyond the dialog.
            TextView txtUrl = new TextView(medicacao.this);
            txtUrl.setText(R.string.tramadol5);
            txtUrl.setMovementMethod(LinkMovementMethod.getInstance());

            final AlertDialog alertDialog = new AlertDialog.Builder(medicacao.this)
                    .setMessage(getString(R.string.tramadol1))
                    .setView(txtUrl)
                    .setPositiveButton(R.string.close, null)
                    .create();
            alertDialog.show();
        } else if (itemSelected.equalsIgnoreCase(getString(R.string.vasopressina))) {
            TextView txtUrl = new TextView(medicacao.this);
            txtUrl.setText(R.string.vasopressina5);
            txtUrl.setMovementMethod(LinkMovementMethod.getInstance());

            final AlertDialog alertDialog = new AlertDialog.Builder(medicacao.this)
                    .setMessage(getString(R.string.vasopressina1))
                    .setView(txtUrl)
                    .setPositiveButton(R.string.close, null)
                    .create();
            alertDialog.show();
        } else if (itemSelected.equalsIgnoreCase(getString(R.string.vecuronio))) {
            TextView txtUrl = new TextView(medicacao.this);
            txtUrl.setText(R.string.vecuronio5);
            txtUrl.setMovementMethod(LinkMovementMethod.getInstance());

            final AlertDialog alertDialog = new AlertDialog.Builder(medicacao.this)
                    .setMessage(getString(R.string.vecuronio1))
                    .setView(txtUrl)
                    .setPositiveButton(R.string.close, null)
                    .create();
            alertDialog.show();
        } else if (itemSelected.equalsIgnoreCase(getString(R.string.verapamil))) {
            // Matches on the verapamil name resource but takes its message and detail from the
            // verapamilo resources, so both spellings must exist in the resources.
            TextView txtUrl = new TextView(medicacao.this);
            txtUrl.setText(R.string.verapamilo5);
            txtUrl.setMovementMethod(LinkMovementMethod.getInstance());

            final AlertDialog alertDialog = new AlertDialog.Builder(medicacao.this)
                    .setMessage(getString(R.string.verapamilo1))
                    .setView(txtUrl)
                    .setPositiveButton(R.string.close, null)
                    .create();
            alertDialog.show();
        }
            }

        });
    }

    /**
     * Builds the letter strip from mapIndex: one inflated, clickable label per initial, in
     * first-appearance order. It then may add a run of sampled plain labels sized to the
     * container's height. Those extras are added only once the container has a measured height,
     * because a zero height makes the sampling step return early. The lint suppression covers
     * inflating the labels with a null parent.
     */
    @SuppressLint("InflateParams")
    private void displayIndex() {

        // Each use of the container is null-checked, so a layout without side_index still gets the
        // list and mapIndex but shows no labels.
        LinearLayout indexLayout = (LinearLayout) findViewById(R.id.side_index);

        if (indexLayout != null) {
            // Clears earlier labels so that a repeated call does not stack a second set.
            indexLayout.removeAllViews();
        }

        TextView textView;
        // The keys are copied into a list so the sampling loop below can read them by position.
        // LinkedHashMap keeps them in first-appearance order.
        List<String > indexList = new ArrayList<String >(mapIndex.keySet());
        // Adds one label per initial. For the map A=0, B=2 this gives the labels A then B.
        for (String index : indexList)
        {
            // Inflated with a null parent. The cast requires the root of side_index_item to be a
            // TextView, or it throws ClassCastException.
            textView = (TextView) getLayoutInflater().inflate(R.layout.side_index_item, null);
            // getColor(int) on Resources resolves the color without a theme, so the label always
            // gets the resource's white value.
            textView.setTextColor(getResources().getColor(R.color.white));
            // The label's text is the map key itself, which onClick reads back to find the list
            // position.
            textView.setText(index);
            // The activity handles taps, so every inflated label goes through the same onClick.
            textView.setOnClickListener(this);

            if (indexLayout != null) {
                indexLayout.addView(textView);
            }
        }

        // One sampled run of labels follows the entries, and only when the layout's height leaves
        // room for labels.
        int i = indexList.size();

        // count keeps the original number of initials, because i is about to be halved.
        int count = i;

        // j stays 0 when the container is missing, and the halving below treats that like a zero
        // height.
        int j = 0;
        if (indexLayout != null) {
            // Each label is taken to need 20 px, so j is how many fit in the layout's height.
            // getHeight() returns 0 before the first layout pass, which is the case when this
            // runs from onCreate. Then j is 0, the halving below drives i to 0, and no sampled
            // label is added.
            j = (int) Math.floor(indexLayout.getHeight() / 20);
        }

        // Halve the number of entries until they fit the available height
        while (i > j)
            i /= 2;
        // When the halving reaches 0, nothing sampled is added; the letter labels above are
        // already in place.
        if (i < 1)
            return;

        // incr is the step between sampled entries. count / i is integer division and is widened
        // to double only afterwards. Example: count 26 with j 20 halves i to 13, incr is 2, and f
        // takes 1, 3, up to 25, adding initials at positions 0, 2, up to 24. With count 25 and j
        // 20, i is 12 and incr is 2, which adds 13 labels, one more than i.
        double incr;
        // Guards the int division count / i against a zero divisor, which the return above
        // already rules out.
        if (i > 0)
            incr = count / i;
        else
            incr = 1.0;

        // f is a 1-based position; (int) f - 1 turns it into a list index, and the f <= count
        // bound keeps that index inside indexList.
        for (double f = 1.0; f <= count; f += incr) {
            String tmpIndex = indexList.get((int) f - 1);
            // Sampled labels are plain TextViews with no click listener, so unlike the inflated
            // letter labels, tapping them does not scroll the list.
            TextView tv1 = new TextView(this);
            tv1.setText(tmpIndex);
            tv1.setGravity(Gravity.CENTER);
            // Size 15 is in scaled pixels, the unit TextView.setTextSize uses when given a single
            // argument.
            tv1.setTextSize(15);

            // Width and height wrap their content. The weight of 1 shares any leftover space in
            // the LinearLayout equally among these views along its orientation.
            LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f);

            tv1.setLayoutParams(param);

            if (indexLayout != null) {
                indexLayout.addView(tv1);
            }

        }

        if (indexLayout != null) {
            indexLayout.getHeight();
        }
    }
    /**
     * Scrolls the list to the first entry whose initial matches the tapped label. Example: with
     * mapIndex A=0, B=2, tapping B calls setSelection(2). In this file only the letter labels from
     * displayIndex register this listener, which is why v is cast to TextView. The label's text is
     * the map key, so it must equal the one-character String stored by getIndexList.
     */
    @Override
    public void onClick(View v) {
        TextView selectedIndex = (TextView) v;

        medsList.setSelection(mapIndex.get(selectedIndex.getText()));
    }
}
