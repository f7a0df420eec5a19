/*
 * Array adapter that draws each CheckItem of the phobia selection screen as a row with a checkbox.
 * Rows are recycled through a view holder kept in the row's tag. Each checkbox carries its
 * CheckItem as a tag, which PhobiaCheckChangeListener reads on click to save the tick and update
 * the item.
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

class PhobiaCheckAdapter extends ArrayAdapter {
    final Phobia_Over_List phobiaOverList;
    private ArrayList items;

    public PhobiaCheckAdapter(Phobia_Over_List phoOverList4, Context context, int textViewResourceId,
                              ArrayList objects) {
        super(context, textViewResourceId, objects);
        phobiaOverList = phoOverList4;
        // getView reads rows from this private list, so items added to the passed-in list after
        // construction do not appear here.
        items = new ArrayList();
        this.items.addAll(objects);
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        Log.v("ConvertView", String.valueOf(position));

        PhobiaCheckViewHolder holder = null;

        if (convertView == null) {
            LayoutInflater vi = (LayoutInflater) phobiaOverList.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = vi.inflate(R.layout.state_info, null);

            holder = new PhobiaCheckViewHolder(this);
            holder.code = (TextView) convertView.findViewById(R.id.code);
            holder.checkBox = (CheckBox) convertView.findViewById(R.id.checkBox1);

            // The custom font is applied only when the display name of the device language equals
            // the Persian name. Other locales keep the default typeface.
            if (Locale.getDefault().getDisplayLanguage().equals("فارسی")) {
                Typeface tfs = Typeface.createFromAsset(phobiaOverList.getAssets(), "fonts/tz.ttf");
                holder.checkBox.setTypeface(tfs);
            }

            convertView.setTag(holder);


            // The click listener is attached once, when the row is inflated. A recycled row keeps
            // it and only gets new text, state and tag below.
            holder.checkBox.setOnClickListener(new PhobiaCheckChangeListener(this));
        } else {
            holder = (PhobiaCheckViewHolder) convertView.getTag();
        }

        CheckItem state = (CheckItem) items.get(position);

        holder.checkBox.setText(state.getName());
        holder.checkBox.setChecked(state.isSelected());
        // Re-tagging on every bind keeps a recycled checkbox pointing at the CheckItem it now
        // shows, not the one it was built for.
        holder.checkBox.setTag(state);

        return convertView;

    }
}
