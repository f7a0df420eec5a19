/*
 * Binds CheckItem objects to checkbox rows inflated from state_info and reuses rows through a
 * StressViewHolder stored as the view tag. Each bind sets the checkbox text, checked state and tag
 * from the item, and each newly inflated row gets a StressCheckBoxListener that saves changes.
 */
package com.ixlania.ir.relaxsho;

import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Locale;

class StressOverAdapter extends ArrayAdapter {

    final Stress_Over_List activity;
    /**
     * Copy of the given list made in the constructor; getView reads rows from it, while the
     * superclass keeps the list it was given.
     */
    private ArrayList items;

    public StressOverAdapter(Stress_Over_List activity, Context context,int textViewResourceId, ArrayList objects) {
        super(context, textViewResourceId, objects);
        this.activity = activity;
        items = new ArrayList();
        this.items.addAll(objects);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        StressViewHolder holder = null;
        Log.v("ConvertView", String.valueOf(position));

        // Inflation and findViewById run only for a new row; a recycled row reuses its holder, and
        // its listener stays attached.
        if (convertView == null) {
            LayoutInflater vi = (LayoutInflater) activity
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = vi.inflate(R.layout.state_info, null);

            holder = new StressViewHolder(this);
            holder.code = (TextView) convertView
                    .findViewById(R.id.code);
            holder.checkBox = (CheckBox) convertView
                    .findViewById(R.id.checkBox1);

            // Persian locale uses a bundled font
            if (Locale.getDefault().getDisplayLanguage().equals("فارسی")) {
                Typeface typeFace = Typeface.createFromAsset(activity.getAssets(), "fonts/tz.ttf");
                holder.checkBox.setTypeface(typeFace);
            }



            convertView.setTag(holder);

            holder.checkBox.setOnClickListener(new StressCheckBoxListener(this) );

        } else {
            holder = (StressViewHolder) convertView.getTag();
        }

        CheckItem checkItem = (CheckItem) items.get(position);
        holder.checkBox.setText(checkItem.getName());
        holder.checkBox.setChecked(checkItem.isSelected());
        // Resetting the tag on every bind lets the listener update the item now shown, not the one
        // the row was first built for.
        holder.checkBox.setTag(checkItem);


        return convertView;

    }

}
