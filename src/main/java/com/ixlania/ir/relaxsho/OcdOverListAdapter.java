/*
 * Binds CheckItem entries to state_info checkbox rows in Ocd_Over_List, reusing recycled rows
 * through OcdOverListViewHolder. Each checkbox shows its item's name and selected state. Its click
 * listener finds the item through the checkbox tag.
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

class OcdOverListAdapter extends ArrayAdapter {
    final Ocd_Over_List activity;
    /**
     * A separate copy of the constructor list. getView reads rows from it, so items later added or
     * removed through ArrayAdapter methods are not seen here.
     */
    private ArrayList items = new ArrayList();

    public OcdOverListAdapter(Ocd_Over_List ocd_Over_List, Context context, int textViewResourceId, ArrayList objects) {
        super(context, textViewResourceId, objects);
        this.activity = ocd_Over_List;
        this.items.addAll(objects);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        OcdOverListViewHolder holder;
        View v = convertView;
        Log.v("ConvertView", String.valueOf(position));
        // Only a freshly inflated row gets the Persian font and a click listener. Recycled rows
        // keep both and are only rebound below.
        if (v == null) {
            LayoutInflater vi = (LayoutInflater) this.activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            v = vi.inflate(R.layout.state_info, null);
            holder = new OcdOverListViewHolder(this);
            holder.codeView = (TextView) v.findViewById(R.id.code);
            holder.checkBox = (CheckBox) v.findViewById(R.id.checkBox1);
            if (Locale.getDefault().getDisplayLanguage().equals("فارسی")) {
                holder.checkBox.setTypeface(Typeface.createFromAsset(this.activity.getAssets(), "fonts/tz.ttf"));
            }
            v.setTag(holder);
            holder.checkBox.setOnClickListener(new OcdOverListCheckListener(this));
        } else {
            holder = (OcdOverListViewHolder) v.getTag();
        }
        CheckItem stPhobia = (CheckItem) this.items.get(position);
        holder.checkBox.setText(stPhobia.getName());
        holder.checkBox.setChecked(stPhobia.isSelected());
        // The tag is reset on every bind, so a recycled checkbox points its listener at the item
        // now shown rather than the one it showed before.
        holder.checkBox.setTag(stPhobia);
        return v;
    }
}
