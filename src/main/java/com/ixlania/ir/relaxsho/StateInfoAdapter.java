/*
 * ArrayAdapter that shows each CheckItem as a check box in the state_info layout for
 * Insomnia_Over_List. Rows are reused through StateViewHolder, stored as the row's tag, and each
 * newly inflated check box gets a StateCheckBoxClickListener. Every bind sets the box's text,
 * checked state and tag from the item, so reused rows reflect the current data.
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

class StateInfoAdapter extends ArrayAdapter {
        /**
         * Dedicated adapter class which is responsible for providing Views for
         * the ListView
         */
	 final Insomnia_Over_List activity;
     /**
      * getView reads rows from this copy, filled at construction, rather than from the list handed
      * to super.
      */
     private ArrayList items = new ArrayList();
                /**
                 * The activity is kept for inflation, assets, strings and prefs; context2 is
                 * passed only to the ArrayAdapter constructor.
                 */
                public StateInfoAdapter (Insomnia_Over_List context, Context context2, int textViewResourceId, ArrayList objects) {
                        super(context2, textViewResourceId, objects);
                        this.items.addAll(objects);
                        activity = context;
                }

                @Override
                public View getView(int position, View convertView, ViewGroup parent) {
                        StateViewHolder holder = null;

                        Log.v("ConvertView", String.valueOf(position));

                        // A fresh row is inflated only when there is no view to recycle; the click
                        // listener is attached once here, and it finds the current item through
                        // the box's tag.
                        if (convertView == null) {
                                LayoutInflater vi = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                                convertView = vi.inflate(R.layout.state_info, null);

                                holder = new StateViewHolder(StateInfoAdapter.this);
                                holder.checkBox = (CheckBox) convertView.findViewById(R.id.checkBox1);
                               holder.label = (TextView) convertView.findViewById(R.id.code);
                                        
                                 // When the default locale's display language name equals this
                                 // fixed string, the check box text uses the fonts/tz.ttf asset
                                 // font, loaded again for each inflated row.
                                 if (Locale.getDefault().getDisplayLanguage().equals("فارسی"))
                                 {
                                    Typeface fa1 = Typeface.createFromAsset(activity.getAssets(), "fonts/tz.ttf");
                                
                                    
                                    holder.checkBox.setTypeface(fa1);
                                 }       
                          
                                 convertView.setTag(holder);
                                 holder.checkBox.setOnClickListener(new StateCheckBoxClickListener(StateInfoAdapter.this));
                        } else{
                                holder = (StateViewHolder) convertView.getTag();
                        	}
                        
                        // Text, checked state and tag are set on every call, whether the row is
                        // new or recycled, so an old item never shows through.
                        CheckItem item = (CheckItem) items.get(position);
                           holder.checkBox.setText(item.getName());  
                        holder.checkBox.setChecked(item.isChecked());
                        holder.checkBox.setTag(item);

                        return convertView;
                }
        }
