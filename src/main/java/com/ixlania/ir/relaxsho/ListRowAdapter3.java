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

public class ListRowAdapter3 extends BaseAdapter {
    private Activity activity;
    private LayoutInflater inflater;
    private List items;

    public ListRowAdapter3(Activity activity, List menuItems) {
        this.activity = activity;
        this.items = menuItems;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int location) {
        return items.get(location);
    }

    @Override
    public long getItemId(int position) {
        // The row position serves as the id, so ids follow places in the list rather than entries.
        return position;
    }

    @Override
    public View getView(final int position,View convertView,ViewGroup parent) {

        if (inflater == null)
            inflater = (LayoutInflater) activity
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // A recycled row still holds the previous entry's values. The typefaces, texts and message
        // visibility are all set again below on each call.
        if (convertView == null)
            convertView = inflater.inflate(R.layout.list_row3, null);


        TextView title = (TextView) convertView.findViewById(R.id.title);
        TextView releaseYear = (TextView) convertView.findViewById(R.id.releaseYear);
        TextView idView=(TextView) convertView.findViewById(R.id.idplc);
        final TextView portView = (TextView) convertView.findViewById(R.id.portplc);


        String lang=Locale.getDefault().getDisplayLanguage();
        // One branch always runs, so each row's four text views get either tz.ttf or sego.ttf.
        // Each call loads the chosen font from the assets again.
        if(lang.equals("\u0641\u0627\u0631\u0633\u06cc")) {
            Typeface font = Typeface.createFromAsset(activity.getAssets(), "fonts/tz.ttf");
            portView.setTypeface(font);
            idView.setTypeface(font);
            releaseYear.setTypeface(font);
            title.setTypeface(font);
        }
        else {
            Typeface font = Typeface.createFromAsset(activity.getAssets(), "fonts/sego.ttf");
            portView.setTypeface(font);
            idView.setTypeface(font);
            releaseYear.setTypeface(font);
            title.setTypeface(font);
        }

        // entry shown in this row
        NoteEntry m = (NoteEntry) items.get(position);

        // title
        title.setText(m.getTitle());

        // position
        idView.setText(String.valueOf(m.getPosition()));

        // count
        portView.setText(String.valueOf(m.getCount()));

        // message
        releaseYear.setText(String.valueOf(m.getMessage()));

        // The check compares the view's current text, a CharSequence, with the string "null" to
        // pick the message view's visibility.
        if(releaseYear.getText().equals("null"))
        {
            releaseYear.setVisibility(View.GONE);
        }
        else
        {
            releaseYear.setVisibility(View.VISIBLE);
        }

        return convertView;
    }
}
