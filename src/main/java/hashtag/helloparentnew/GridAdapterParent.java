/*
 * An ArrayAdapter over ImageItemParent rows. getView reuses a recycled row and its ViewHolder, or
 * inflates a new row and caches its three TextViews in the row's tag. It then writes the item's
 * name, id and student id into those views. The same list goes to super and to data, so the
 * adapter's count and getView's lookups agree.
 */
package hashtag.helloparentnew;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import hashtag.helloparentnew.studymaterial.ChaptersParent;

import java.util.ArrayList;

/**
 * One row per subject of StudyMaterialActivity. Tapping a row opens ChaptersParent with the
 * subject's name and id and the student id.
 */
public class GridAdapterParent extends ArrayAdapter<ImageItemParent> {
    private Context context;
    private int layoutResourceId;
    private ArrayList<ImageItemParent> data = new ArrayList<>();

    public GridAdapterParent(Context context, int layoutResourceId, ArrayList<ImageItemParent> data) {
        super(context, layoutResourceId, data);
        this.layoutResourceId = layoutResourceId;
        this.context = context;
        this.data = data;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView;
        ViewHolder holder;
        // convertView is null only when there is no row to recycle. Only then is the layout
        // inflated and a holder created, so every recycled row already carries its holder in its
        // tag.
        if (row == null) {
            // The context must be an Activity; any other context type throws ClassCastException
            // here.
            row = ((Activity) context).getLayoutInflater().inflate(layoutResourceId, parent, false);
            holder = new ViewHolder();
            holder.name = row.findViewById(R.id.text);
            holder.id = row.findViewById(R.id.hid);
            holder.studid = row.findViewById(R.id.hstudid);
            row.setTag(holder);
        } else {
            holder = (ViewHolder) row.getTag();
        }
        final ImageItemParent item = data.get(position);
        holder.name.setText(item.getName());
        holder.id.setText(item.getId());
        holder.studid.setText(item.getStudid());
        // The listener is replaced on every bind, so a recycled row opens the item now at this
        // position, not the one it showed first.
        row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ChaptersParent receives the subject under "name" and "id" and the student under
                // "stud".
                Intent intent = new Intent(context, ChaptersParent.class);
                intent.putExtra("name", item.getName());
                intent.putExtra("id", item.getId());
                intent.putExtra("stud", item.getStudid());
                v.getContext().startActivity(intent);
            }
        });
        return row;
    }

    static class ViewHolder {
        TextView name, id, studid;
    }
}
