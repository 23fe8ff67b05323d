/*
 * Shows each string of an array as one text row, built from R.layout.rowtecnicas.
 */
package com.tellavik.nalgas.anesthesiafree.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.tellavik.nalgas.anesthesiafree.R;

public class listviewadapterbase extends ArrayAdapter<String> {
    private final Context context;
    /**
     * The same array given to the base class, so getCount is its length and position indexes it
     * directly.
     */
    private final String[] nomes;

    public listviewadapterbase(Context context, String[] nomes) {
        super(context, R.layout.rowtecnicas, nomes);
        this.context = context;
        this.nomes = nomes;
    }

    /**
     * A new row is inflated on every call and convertView is never reused; the annotation silences
     * the lint warning about that.
     */
    @SuppressLint("ViewHolder")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Passing parent with false takes its layout parameters without attaching the row.
        View rowView = inflater.inflate(R.layout.rowtecnicas, parent, false);

        TextView firstLine = (TextView) rowView.findViewById(R.id.firtsLine);

        String nome = nomes[position];

        firstLine.setText(nome);
        return rowView;
    }
}
