/*
 * Supplies list rows for Item objects using row_layout, with each row showing the item's name and
 * setting its image from the item's resourceID.
 */
package com.solrodor.link.utls;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.solrodor.link.R;

import java.util.ArrayList;

public class CarsAdapter extends ArrayAdapter<Item> {
    public CarsAdapter(Context context, ArrayList<Item> items) {
        super(context, R.layout.row_layout, items);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        LayoutInflater inflater = LayoutInflater.from(getContext());
        // A new row is inflated on every call and convertView is not reused, so each call returns
        // a freshly built view.
        View view = inflater.inflate(R.layout.row_layout, parent, false);

        TextView textView = view.findViewById(R.id.textView1);
        ImageView imageView = view.findViewById(R.id.imageView1);

        textView.setText(getItem(position).getName());

        // resourceID is passed directly to setImageResource as a drawable resource id.
        imageView.setImageResource(getItem(position).resourceID);

        return view;
    }
}
