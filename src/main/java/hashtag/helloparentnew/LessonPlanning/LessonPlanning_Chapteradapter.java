/*
 * getView recycles or inflates a chapter row and caches its six views in a ViewHolder. It then
 * fills them from the item at that position, including a progress bar set from the percent text.
 * The constructor keeps only the context, the layout and the list. The class and subject on each
 * row come from the item itself.
 */
package hashtag.helloparentnew.LessonPlanning;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ProgressBar;
import android.widget.TextView;

import hashtag.helloparentnew.R;

import java.util.ArrayList;

/**
 * One row per chapter of a unit: number, name, percent covered and its bar. The header values
 * (class, subject, teacher, percent) are already shown by the screen and are not repeated here.
 */
public class LessonPlanning_Chapteradapter extends ArrayAdapter<LessonPlanning_Chapteritem> {
    private Context context;
    private int layoutResourceId;
    private ArrayList<LessonPlanning_Chapteritem> data;

    public LessonPlanning_Chapteradapter(Context context, int layoutResourceId, ArrayList<LessonPlanning_Chapteritem> data,
                                         String classname, String subname, String teachername, String percent) {
        super(context, layoutResourceId, data);
        this.layoutResourceId = layoutResourceId;
        this.context = context;
        this.data = data;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView;
        ViewHolder holder;
        if (row == null) {
            // The cast requires an Activity context; any other context throws ClassCastException.
            row = ((Activity) context).getLayoutInflater().inflate(layoutResourceId, parent, false);
            holder = new ViewHolder();
            holder.chapter_no = row.findViewById(R.id.chapter_no);
            holder.chapter_name = row.findViewById(R.id.chapter_name);
            holder.percent_chapter = row.findViewById(R.id.percent_chapter);
            holder.progressbar_chapter = row.findViewById(R.id.progressbar_chapter);
            holder.class2 = row.findViewById(R.id.class2);
            holder.subject2 = row.findViewById(R.id.subject2);
            row.setTag(holder);
        } else {
            holder = (ViewHolder) row.getTag();
        }
        // data is the same list handed to super, so position indexes the row the adapter counts.
        LessonPlanning_Chapteritem item = data.get(position);
        holder.chapter_no.setText(item.getChapter_no());
        holder.chapter_name.setText(item.getChapter_name());
        // The same text is shown as is and parsed below. Text that is not a number makes
        // Float.parseFloat throw NumberFormatException, and null makes it throw
        // NullPointerException, so getView fails. ProgressBar clamps the parsed value to its
        // range.
        holder.percent_chapter.setText(item.getPercent_chapter());
        // The percent is numeric text; the bar takes its whole part, e.g. "66.7" gives 66.
        holder.progressbar_chapter.setProgress((int) Float.parseFloat(item.getPercent_chapter()));
        holder.class2.setText(item.getClass2());
        holder.subject2.setText(item.getSubject2());
        return row;
    }

    static class ViewHolder {
        TextView chapter_no, chapter_name, percent_chapter, class2, subject2;
        ProgressBar progressbar_chapter;
    }
}
