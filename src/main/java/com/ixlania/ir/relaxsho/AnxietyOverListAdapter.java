/*
 * Binds CheckItem objects to checkbox rows for Anxiety_Over_List and reuses row views through
 * AnxietyRowHolder. A new row is inflated from state_info, its views are cached in a holder stored
 * as the row's tag, and an AnxietyCheckClickListener is attached once. Each bind then sets the
 * checkbox name, checked flag and tag, the last of which tells the listener which item to save.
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

class AnxietyOverListAdapter extends ArrayAdapter {
    final Anxiety_Over_List anxietyOverList;
    /**
     * Filled from objects at construction. getView reads items from here, so later changes to the
     * ArrayList that was passed in do not show.
     */
    private ArrayList items = new ArrayList();

   	public AnxietyOverListAdapter(Anxiety_Over_List over_list, Context context, int textViewResourceId,
                                  ArrayList objects) {
        super(context, textViewResourceId, objects);
        this.anxietyOverList = over_list;
        items.addAll(objects);
    }

    public View getView(int position, View convertView, ViewGroup parent) {

		View v = convertView;
		AnxietyRowHolder holder;
		Log.v("ConvertView", String.valueOf(position));
		if (v == null) {
	
			LayoutInflater vi = (LayoutInflater) anxietyOverList.getSystemService(
					Context.LAYOUT_INFLATER_SERVICE);
			v = vi.inflate(R.layout.state_info, null);
			
			holder = new AnxietyRowHolder(this);

			holder.codeView = (TextView) v.findViewById(R.id.code);
			holder.checkBox = (CheckBox) v.findViewById(R.id.checkBox1);
		// Persian locale uses the bundled font
		if (Locale.getDefault().getDisplayLanguage().equals("\u0641\u0627\u0631\u0633\u06cc")) {				
				Typeface tf = Typeface.createFromAsset(anxietyOverList.getAssets(),"fonts/tz.ttf");
				holder.checkBox.setTypeface(tf);
			}
			v.setTag(holder);
			
			// The listener is attached only when the row is created. Because it reads the item
			// from the tag at click time, it stays correct when the row is reused.
			holder.checkBox.setOnClickListener(new AnxietyCheckClickListener(this));
			
		} else {
		
			holder = (AnxietyRowHolder) v.getTag();
		}

		CheckItem state = (CheckItem) items.get(position);
		
		holder.checkBox.setText(state.getName());
		// setChecked runs on every bind, so a reused row never keeps the previous item's state.
		holder.checkBox.setChecked(state.isSelected());
		
		holder.checkBox.setTag(state);
		
		return v;

	}

}
