package com.ixlania.ir.relaxsho;

import android.app.Activity;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;
import java.util.Locale;

/**
 * Binds AlbumItem objects to rows of the album_card layout. Every element of items must be an
 * AlbumItem, or the cast in onBindViewHolder throws. Taps and long presses are handled by the
 * RecyclerTouchListener2 that each screen adds to its RecyclerView.
 */
public class AlbumAdapter extends RecyclerView.Adapter<AlbumAdapter.AlbumViewHolder> {
    private Activity activity;
    private List items;

    public static class AlbumViewHolder extends RecyclerView.ViewHolder {
        TextView title, subtitle, readmore;
        ImageView thumbnail;

        public AlbumViewHolder(View view) {
            super(view);
            title = (TextView) view.findViewById(R.id.title);
            subtitle = (TextView) view.findViewById(R.id.subtitle);
            readmore = (TextView) view.findViewById(R.id.readmore);
            thumbnail = (ImageView) view.findViewById(R.id.thumbnail);
        }
    }

    public AlbumAdapter(Activity activity, List items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public AlbumViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.album_card, parent, false);
        return new AlbumViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(AlbumViewHolder holder, int position) {
        AlbumItem album = (AlbumItem) items.get(position);
        // As in the other list adapters, Persian texts get the bundled font.
        if (Locale.getDefault().getDisplayLanguage().equals("فارسی")) {
            Typeface tf = Typeface.createFromAsset(activity.getAssets(), "fonts/tz.ttf");
            holder.title.setTypeface(tf);
            holder.subtitle.setTypeface(tf);
            holder.readmore.setTypeface(tf);
        }
        holder.title.setText(album.getName());
        holder.subtitle.setText(album.getSubtitle());
        holder.readmore.setText(album.getAction());
        holder.thumbnail.setImageResource(album.getThumbnail());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
