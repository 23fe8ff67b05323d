/*
 * Lists the technique names from the tecnicas string array in a ListView through
 * listviewadapterbase, and opens the matching screen when an item is tapped. The match compares
 * the tapped item's text, ignoring case, with localized strings, so an array entry has to equal
 * one of them to navigate; an item that matches none does nothing.
 */
package com.tellavik.nalgas.anesthesiafree;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListView;

import com.tellavik.nalgas.anesthesiafree.adapters.listviewadapterbase;

public class tecnicas extends DrawerActivity {

    ListView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout contentFrame = (FrameLayout) findViewById(R.id.activity_frame);
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View myView = inflater.inflate(R.layout.activity_tecnicas, null, false);
        // The layout must be in the drawer frame before findViewById, since that is how mylist is
        // found.
        contentFrame.addView(myView);

        listView = (ListView) findViewById(R.id.mylist);

        String[] string = getResources().getStringArray(R.array.tecnicas);

        final listviewadapterbase arrayAdapter=new listviewadapterbase(this,string);

        listView.setAdapter(arrayAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {

                // The adapter's item at the tapped position is turned into text for the
                // comparisons below.
                String value = String.valueOf(parent.getItemAtPosition(position));
                // Each check is separate, and the destination depends on the item's text rather
                // than its position, so reordering the array does not change where an entry leads.
                if (value.equalsIgnoreCase(getString(R.string.epidural))) {
                    Intent i = new Intent(tecnicas.this, epidural.class);
                    startActivity(i);
                }
                if (value.equalsIgnoreCase(getString(R.string.cvc))) {
                    Intent i = new Intent(tecnicas.this, cvc.class);
                    startActivity(i);
                }
                if (value.equalsIgnoreCase(getString(R.string.linha))) {
                    Intent i = new Intent(tecnicas.this, linha.class);
                    startActivity(i);
                }
                if (value.equalsIgnoreCase(getString(R.string.plexo))) {
                    Intent i = new Intent(tecnicas.this, plexos.class);
                    startActivity(i);
                }
                if (value.equalsIgnoreCase(getString(R.string.raqui))) {
                    Intent i = new Intent(tecnicas.this, raqui.class);
                    startActivity(i);
                }
            }
        });
    }
}
