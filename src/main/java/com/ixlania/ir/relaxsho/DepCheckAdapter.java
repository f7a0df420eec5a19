/*
 * ArrayAdapter for Dep_Over_List that draws each CheckItem as a checkbox row. It reuses rows
 * through CheckViewHolder and wires each checkbox to DepCheckClickListener, which writes the
 * choice to preferences.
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

class DepCheckAdapter extends ArrayAdapter {
    /**
     * Own copy of the constructor's list; getView reads rows from here, not from the
     * ArrayAdapter's list.
     */
    private ArrayList items = new ArrayList();
    final Dep_Over_List activity;
    public DepCheckAdapter(Dep_Over_List activity,Context context, int textViewResourceId,
                             ArrayList objects) {
        super(context, textViewResourceId, objects);
        this.activity=activity;
        this.items.addAll(objects);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        CheckViewHolder holder;
        Log.v("ConvertView", String.valueOf(position));
        // A row is inflated only when none is recycled. The holder and click listener are attached
        // once here and reused for all later bindings of that row.
        if (convertView == null) {
            LayoutInflater vi = (LayoutInflater) activity
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = vi.inflate(R.layout.state_info, null);
            holder = new CheckViewHolder(this);
            holder.label = (TextView) convertView.findViewById(R.id.code);
            holder.checkBox = (CheckBox) convertView
                    .findViewById(R.id.checkBox1);
            // When the device language is Persian, the checkbox gets the bundled font.
            if (Locale.getDefault().getDisplayLanguage().equals("فارسی")) {
            Typeface tf=Typeface.createFromAsset(activity.getAssets(),"fonts/tz.ttf");
            holder.checkBox.setTypeface(tf);
            }
            convertView.setTag(holder);

            holder.checkBox.setOnClickListener(new DepCheckClickListener(this));

        } else {
            holder = (CheckViewHolder) convertView.getTag();
        }

        CheckItem checkItem = (CheckItem) items.get(position);
        holder.checkBox.setText(checkItem.getName());
        holder.checkBox.setChecked(checkItem.isSelected());
        // The tag is reset on every bind, so the shared listener reads the CheckItem now shown and
        // not the one the recycled row first held.
        holder.checkBox.setTag(checkItem);

        return convertView;
    }

}
