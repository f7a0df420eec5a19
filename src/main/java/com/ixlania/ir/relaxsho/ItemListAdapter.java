/*
 * BaseAdapter that draws a list of NoteEntry items into list_row4 rows. Each row shows the entry's
 * title, position, count and message in the title, idplc, portplc and releaseYear views.
 * DepListItemClickListener and DepListLongClickListener read those same views back. The item id is
 * simply the position.
 */
package com.ixlania.ir.relaxsho;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;
import java.util.Locale;

public class ItemListAdapter extends BaseAdapter {
    private Activity activity;
    private LayoutInflater inflater;
    private List items;
    public ItemListAdapter(Activity activity, List items) {
        this.activity = activity;
        this.items = items;
    }
    @Override
    public int getCount() {
        return items.size();
    }
    @Override
    public Object getItem(int position) {
        return items.get(position);
    }
    @Override
    public long getItemId(int position) {
        return position;
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The inflater is fetched on the first getView call and kept for later calls.
        if (inflater == null)
        {
            inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }
        // A recycled row is reused when one is passed in. With no holder kept, the views are
        // looked up again on each bind.
        if (convertView == null)
        {
            convertView = inflater.inflate(R.layout.list_row4, null);
        }
        TextView title = (TextView) convertView.findViewById(R.id.title);
        TextView releaseYear = (TextView) convertView.findViewById(R.id.releaseYear);
        TextView idplc = (TextView) convertView.findViewById(R.id.idplc);
        TextView portplc = (TextView) convertView.findViewById(R.id.portplc);
        // When the device language is Persian, all four fields use the bundled font.
        if (Locale.getDefault().getDisplayLanguage().equals("فارسی")) {
            Typeface tf=Typeface.createFromAsset(activity.getAssets(),"fonts/tz.ttf");
            portplc.setTypeface(tf);
            idplc.setTypeface(tf);
            releaseYear.setTypeface(tf);
            title.setTypeface(tf);
        }
        NoteEntry m = (NoteEntry) items.get(position);
        title.setText(m.getTitle());
        idplc.setText(String.valueOf(m.getPosition()));
        portplc.setText(String.valueOf(m.getCount()));
        releaseYear.setText(String.valueOf(m.getMessage()));
        // A null message becomes the text "null" through String.valueOf, and the check compares
        // the shown text with that literal. The else branch is needed because a recycled row may
        // still be hidden from an earlier entry.
        if (releaseYear.getText().equals("null")) releaseYear.setVisibility(View.GONE);
        else releaseYear.setVisibility(View.VISIBLE);
        return convertView;
    }

}
