/*
 * ArrayAdapter that draws one row per circular, caching each row's views in a ViewHolder stored as
 * the view's tag. For each row it shows the date with a "Date " prefix, hides the View button when
 * the circular has no name, hides the link text when there is no link, and keeps the circular's
 * URL in a hidden path view. Tapping the button reads that URL back and opens
 * HomeStudyMaterialImageActivity for jpg, jpeg or png files, or HomePageWebview for anything else.
 */
package hashtag.helloparentnew.circular;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.TextView;

import hashtag.helloparentnew.NewHome.HomePageWebview;
import hashtag.helloparentnew.NewHome.HomeStudyMaterialImageActivity;
import hashtag.helloparentnew.R;

import java.util.ArrayList;

public class CircularHomeAdapter extends ArrayAdapter<CircularHomeItem> {
    Handler handler;
    ProgressDialog mProgressDialog;
    private Context context;
    private int layoutResourceId;
    private ArrayList<CircularHomeItem> data = new ArrayList<>();

    public CircularHomeAdapter(Context context, int layoutResourceId, ArrayList<CircularHomeItem> data) {
        super(context, layoutResourceId, data);
        this.layoutResourceId = layoutResourceId;
        this.context = context;
        this.data = data;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView;
        ViewHolder holder;
        handler = new Handler();
        // A row is inflated and its views looked up only the first time. After that, the holder is
        // taken from the recycled row's tag.
        if (row == null) {
            // The cast requires the context passed to the constructor to be an Activity. Any other
            // context throws ClassCastException.
            LayoutInflater inflater = ((Activity) context).getLayoutInflater();
            row = inflater.inflate(layoutResourceId, parent, false);
            holder = new ViewHolder();
            holder.link = row.findViewById(R.id.home_circular_link_tv);
            holder.path = row.findViewById(R.id.home_circular_path);
            holder.name = row.findViewById(R.id.home_circular_name);
            holder.circular_button = row.findViewById(R.id.home_view_circular_btn);
            holder.date_time = row.findViewById(R.id.home_circular_date);
            row.setTag(holder);

        } else {
            holder = (ViewHolder) row.getTag();
        }

        final CircularHomeItem feeditem = data.get(position);

        // An empty name hides the button. A null name throws NullPointerException here, and a null
        // link does the same below.
        if (feeditem.getCircular_name().isEmpty()) {
            holder.circular_button.setVisibility(View.GONE);
        } else {
            holder.circular_button.setVisibility(View.VISIBLE);
            // The URL is stored in the hidden view so that the click handler, which reads the
            // view, uses this row's URL.
            holder.path.setText(feeditem.getCircular_url());
        }

        if (feeditem.getCircular_link().isEmpty()) {
            holder.link.setVisibility(View.GONE);
        } else {
            holder.link.setText(feeditem.getCircular_link());
            holder.link.setVisibility(View.VISIBLE);
        }
        // The date is shown as given, after a fixed "Date " label.
        holder.date_time.setText("Date " + feeditem.getCircular_date());

        holder.circular_button.setOnClickListener(v -> {
            // The URL is read back from the hidden path view. For "files/notice.pdf": ext "pdf",
            // name "notice.pdf", filename "notice". A last segment without a '.' is the filename
            // whole.
            String url = holder.path.getText().toString();
            String ext = url.substring(url.lastIndexOf(".") + 1);
            String name = url.substring(url.lastIndexOf("/") + 1);
            String filename = name.contains(".") ? name.substring(0, name.lastIndexOf('.')) : name;
            // The extension check is case-sensitive, so "PNG" or "JPG" falls through to the web
            // view.
            if (ext.equals("jpg") || ext.equals("jpeg") || ext.equals("png")) {
                String url1 = url.substring(url.lastIndexOf("/"), url.length());
                // For "files/notice.pdf"-style URLs with a dot in the last segment, this rebuilds
                // the same "name.ext" string. For a last segment with no dot, the ext from the
                // full URL is added to the whole segment.
                String imageName = filename + "." + ext;

                // The image screen receives both the full URL and the file name. The web screen
                // receives only the URL.
                Intent imageIntent = new Intent(getContext(), HomeStudyMaterialImageActivity.class);
                imageIntent.putExtra("url", url);
                imageIntent.putExtra("filename", imageName);
                v.getContext().startActivity(imageIntent);

            } else {
                Intent webIntent = new Intent(getContext(), HomePageWebview.class);
                webIntent.putExtra("url", url);
                getContext().startActivity(webIntent);

            }
        });
        row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        return row;

    }


    /**
     * Cache of one row's views, kept in the row's tag so that recycled rows skip findViewById.
     */
    static class ViewHolder {
        TextView link;
        TextView path;
        TextView name;
        Button circular_button;
        TextView date_time;
    }

}
