/*
 * getView recycles or inflates a cell, sets the album name, and has Picasso load the thumbnail URL
 * at the same index into the image. The adapter counts only albumnames. albumids and thumbsrcs
 * must therefore be at least as long, or get throws IndexOutOfBoundsException. Only the image
 * takes a tap; the title does not.
 */
package hashtag.helloparentnew;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;

/**
 * Grid adapter of the gallery's albums: each cell shows the album name and its cover thumbnail.
 * The three lists are parallel (index i of each is one album); a tap opens the album's photos.
 */
public class GridViewAdapter extends ArrayAdapter<String> {
    private Context context;
    private int layoutResourceId;
    private ArrayList<String> albumnames;
    private ArrayList<String> albumids;
    private ArrayList<String> thumbsrcs;

    public GridViewAdapter(Context context, int layoutResourceId, ArrayList<String> albumnames, ArrayList<String> albumids, ArrayList<String> thumbsrcs) {
        // super gets only albumnames, so getCount and the positions passed to getView follow that
        // list.
        super(context, layoutResourceId, albumnames);
        this.context = context;
        this.layoutResourceId = layoutResourceId;
        this.albumnames = albumnames;
        this.albumids = albumids;
        this.thumbsrcs = thumbsrcs;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView;
        ViewHolder holder;
        if (row == null) {
            // The context must be an Activity for this cast, otherwise ClassCastException.
            LayoutInflater inflater = ((Activity) context).getLayoutInflater();
            row = inflater.inflate(layoutResourceId, parent, false);
            holder = new ViewHolder();
            holder.imageTitle = row.findViewById(R.id.text);
            holder.image = row.findViewById(R.id.image);
            row.setTag(holder);
        } else {
            holder = (ViewHolder) row.getTag();
        }
        final String albumname = albumnames.get(position);
        final String albumid = albumids.get(position);
        holder.imageTitle.setText(albumname);
        // Picasso loads asynchronously. Loading into a reused ImageView replaces any pending
        // request for the album that cell showed before.
        Picasso.get().load(thumbsrcs.get(position)).into(holder.image);
        // The listener is set again on every bind, so it holds this position's id and name even
        // when the view is recycled.
        holder.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // open the album's photo grid
                Intent intent = new Intent(context, GalleryAlbumActivity.class);
                // GalleryAlbumActivity receives the album id under "folderid" and its name under
                // "title".
                intent.putExtra("folderid", albumid);
                intent.putExtra("title", albumname);
                context.startActivity(intent);
            }
        });
        return row;
    }

    static class ViewHolder {
        TextView imageTitle;
        ImageView image;
    }
}
