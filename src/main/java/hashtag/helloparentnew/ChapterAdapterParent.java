/*
 * Binds ChapteritemParent items to list rows, reusing recycled rows through a ViewHolder kept in
 * each row's tag. Each row shows the chapter name, a hidden id, a date, a size and a fixed logo.
 * Tapping a row starts SecondpageParent with the name and id read from that row's text views.
 */
package hashtag.helloparentnew;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import hashtag.helloparentnew.studymaterial.SecondpageParent;

import java.util.ArrayList;

public class ChapterAdapterParent extends ArrayAdapter<ChapteritemParent> {
    private Context context;
    private int layoutResourceId;
    /**
     * This is the same list passed to super, so positions given to getView index the items the
     * adapter counts.
     */
    private ArrayList<ChapteritemParent> data = new ArrayList<>();
    public ChapterAdapterParent(Context context, int layoutResourceId, ArrayList<ChapteritemParent> data) {
        super(context, layoutResourceId, data);
        this.layoutResourceId = layoutResourceId;
        this.context = context;
        this.data = data;
    }

    @Override
    public View getView(int position, View convertView, final ViewGroup parent) {
        final View row;
        final ViewHolder holder;
        if(convertView==null) {
             // The context is cast to Activity to get its inflater, so the adapter must be built
             // with an Activity, or a ClassCastException is thrown.
             row = ((Activity)context).getLayoutInflater().inflate(layoutResourceId, parent, false);
            holder=new ViewHolder();
            holder.Title = row.findViewById(R.id.chaptername);
            holder.imagelogo=row.findViewById(R.id.img1);
            holder.hiddenid=row.findViewById(R.id.hidid1);
            holder.Date=row.findViewById(R.id.date1);
            holder.size=row.findViewById(R.id.size1);

            row.setTag(holder);
        }
        else{
            row = convertView;
            holder=(ViewHolder)row.getTag();
        }
        // The listener is set again on every bind and reads the holder's text only at click time.
        // After recycling, a click therefore sends the item the row shows now.
        row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(context,SecondpageParent.class);
                // getText returns a CharSequence, so "name" and "id" are stored as CharSequence
                // extras, not String extras.
                intent.putExtra("name",holder.Title.getText());
                intent.putExtra("id",holder.hiddenid.getText());

                v.getContext().startActivity(intent);
            }
        });


        ChapteritemParent chapter =data.get(position);

        holder.Title.setText(chapter.getChaptername());
        holder.hiddenid.setText(chapter.getId());
        holder.Date.setText(chapter.getDate());
        holder.size.setText(chapter.getSize());
        // Every row gets the same logo drawable, whatever the chapter.
        holder.imagelogo.setImageResource(R.drawable.logo);
        return row;
    }
    /**
     * Caches the row's view lookups so findViewById runs only when a row is first inflated.
     */
    static class ViewHolder
    {
        TextView hiddenid;
        TextView Title;
        TextView Date;
        TextView size;
        ImageView imagelogo;
    }
}
