/*
 * Shows a scrollable watch list of medication names taken from the string array resource. The list
 * view exists only once the stub has inflated its layout, so it is set up in the inflation
 * callback, while the names are loaded straight into the activity field that the inner adapter
 * reads for both count and text. The activity itself is the click listener, so row taps come back
 * to it.
 */
package com.tellavik.nalgas.anesthesiafree;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.wearable.view.WatchViewStub;
import android.support.wearable.view.WearableListView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

public class SimpleListActivity extends Activity implements WearableListView.ClickListener {

    /**
     * Stays null until the stub's inflation callback assigns it.
     */
    private WearableListView listView;

    /**
     * Shared with the adapter, which reads it on every count and bind, so it must be loaded before
     * the list asks for rows.
     */
    private String[] medications;

    /**
     * Called when the activity is first created.
     * This initializes the layout.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_listview);
        final WatchViewStub stub = (WatchViewStub) findViewById(R.id.watch_view_stub);
        // The stub picks and inflates its layout later, so views inside it can only be found
        // within this callback.
        stub.setOnLayoutInflatedListener(new WatchViewStub.OnLayoutInflatedListener() {
            @Override
            public void onLayoutInflated(WatchViewStub stub) {
                listView = (WearableListView) stub.findViewById(R.id.listView1);
                listView.setAdapter(new MedicineListAdapter(SimpleListActivity.this));
                listView.setClickListener(SimpleListActivity.this);
            }
        });
        medications = getResources().getStringArray(R.array.meds);
    }

    /**
     * Has one row per array entry; each row is bound by index into the medication names.
     */
    private class MedicineListAdapter extends WearableListView.Adapter {

        private final LayoutInflater inflater;

        private MedicineListAdapter(Context context) {
            inflater = LayoutInflater.from(context);
        }

        @Override
        public int getItemCount() {
            // Returns 0 for an empty array, which gives an empty list.
            return medications.length;
        }

        @Override
        public WearableListView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return inflateRow(parent, viewType);
        }

        @Override
        public void onBindViewHolder(WearableListView.ViewHolder holder, int position) {
            TextView view = (TextView) holder.itemView.findViewById(R.id.textView);
            // Position is taken as a valid index because the count equals the array length.
            view.setText(medications[position]);

            // Keeps the row's index on the view itself, for example 2 for the third name.
            holder.itemView.setTag(position);
        }

        public WearableListView.ViewHolder inflateRow(ViewGroup parent, int viewType) {
            // A null parent means the row's root layout parameters are not resolved against the
            // list when inflated.
            return new WearableListView.ViewHolder(inflater.inflate(R.layout.row_simple_item_layout, null));
        }
    }

    @Override
    public void onClick(WearableListView.ViewHolder viewHolder) {

    }

    @Override
    public void onTopEmptyRegionClick() {

    }
}
