/*
 * Shows calendar events one per row, putting each item's type into the tv text view and its name
 * into iddescription of an inflated row layout. Each call inflates a new row, and the context must
 * be an Activity for the cast to succeed.
 */
package hashtag.helloparentnew.AcademicCalendar;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import hashtag.helloparentnew.R;

import java.util.ArrayList;

public class list_calendar_view_all_lvadapter1 extends ArrayAdapter {
    private int layoutResourceId;
    private Context context;
    private ArrayList<list_calendar_view_all_lvitem1> data;

    public list_calendar_view_all_lvadapter1(Context context, int layoutResourceId, ArrayList<list_calendar_view_all_lvitem1> data) {
        super(context, layoutResourceId, data);
        this.layoutResourceId = layoutResourceId;
        this.context = context;
        this.data = data;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder = new ViewHolder();
        // A new row is inflated on every call, and convertView is not reused.
        View row = ((Activity) context).getLayoutInflater().inflate(layoutResourceId, parent, false);
        // The row layout holds the type in tv and the name in iddescription, as calendar_activity_lvitem does.
        holder.textView = row.findViewById(R.id.tv);
        holder.textView2 = row.findViewById(R.id.iddescription);

        row.setTag(holder);

        holder.textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        // position indexes data, the same list passed to the superclass, so the row count and the
        // items stay in step.
        list_calendar_view_all_lvitem1 item = data.get(position);

        holder.textView.setText(item.getTextview1());
        holder.textView2.setText(item.getTextview2());


        return row;
    }

    /**
     * References to the two text views, attached to the row as its tag.
     */
    static class ViewHolder{
        TextView textView;
        TextView textView2;
    }
}
