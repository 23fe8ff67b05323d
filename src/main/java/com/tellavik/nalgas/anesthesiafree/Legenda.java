/*
 * Shows a single list screen. It reads the string arrays R.array.legenda and R.array.valueslegenda
 * from resources and hands both to listviewadpter, which backs R.id.mylist in the activity_legenda
 * layout. It extends plain Activity rather than DrawerActivity, so no drawer, ad or saved-locale
 * handling applies here.
 */
package com.tellavik.nalgas.anesthesiafree;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.tellavik.nalgas.anesthesiafree.adapters.listviewadpter;

public class Legenda extends Activity {
ListView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_legenda);
        listView = (ListView) findViewById(R.id.mylist);
        String[] list = getResources().getStringArray(R.array.legenda);
        String[] values = getResources().getStringArray(R.array.valueslegenda);
        listviewadpter adapter = new listviewadpter(this,list, values);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {

            }
        });

    }


}
