/*
 * Supplies a RecyclerView with one row per NavDrawerItem. onCreateViewHolder inflates
 * nav_drawer_row and keeps its title and icon views in a NavViewHolder. onBindViewHolder then
 * fills those views from the item at the same position of the list given to the constructor. The
 * row count is that list's size.
 */
package com.ixlania.ir.relaxsho.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixlania.ir.relaxsho.R;
import com.ixlania.ir.relaxsho.model.NavDrawerItem;

import java.util.List;
import java.util.Locale;

/**
 * Binds NavDrawerItem objects to icon and title rows of the nav_drawer_row layout. There is no
 * header row, so adapter position i is drawer position i.
 */
public class NavDrawerAdapter extends RecyclerView.Adapter<NavDrawerAdapter.NavViewHolder> {
    /**
     * The list is stored as passed in, without a copy, and getItemCount and onBindViewHolder read
     * it on every call.
     */
    private List<NavDrawerItem> data;
    private LayoutInflater inflater;
    private Context context;
    ImageView headerImage;

    public NavDrawerAdapter(Context context, List<NavDrawerItem> data, ImageView headerImage) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.data = data;
        this.headerImage = headerImage;
    }

    @Override
    public NavViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With attachToRoot false, the RecyclerView adds the row itself, while parent still
        // supplies the layout params for it.
        View view = inflater.inflate(R.layout.nav_drawer_row, parent, false);
        return new NavViewHolder(view);
    }

    @Override
    public void onBindViewHolder(NavViewHolder holder, int position) {
        NavDrawerItem current = data.get(position);
        // As in the other list adapters, Persian texts get the bundled font.
        if (Locale.getDefault().getDisplayLanguage().equals("فارسی")) {
            // The font is loaded from the assets again on each bind under a Persian default
            // locale; under any other locale the typeface is left as it is.
            holder.title.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/tz.ttf"));
        }
        holder.title.setText(current.getTitle());
        holder.icon.setImageResource(current.getIcon());
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    static class NavViewHolder extends RecyclerView.ViewHolder {
        TextView title;
        ImageView icon;

        NavViewHolder(View itemView) {
            super(itemView);
            title = (TextView) itemView.findViewById(R.id.title);
            icon = (ImageView) itemView.findViewById(R.id.icon);
        }
    }
}
