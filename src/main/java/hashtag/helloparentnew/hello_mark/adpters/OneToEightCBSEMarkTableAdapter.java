/*
 * Fills a RecyclerView with one row per subject showing a personal assessment test mark and a
 * yearly exam mark. A yearly mark of "ab" is drawn in red. The caller's list backs every callback
 * by position. Stable ids come from the models, and the view type is the position itself.
 */
package hashtag.helloparentnew.hello_mark.adpters;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import hashtag.helloparentnew.R;
import hashtag.helloparentnew.hello_mark.models.OneToEightCBSEMarkTableModel;

import java.util.List;

public class OneToEightCBSEMarkTableAdapter extends RecyclerView.Adapter<OneToEightCBSEMarkTableAdapter.OneToEightCBSEMarTableViewHolder> {

    private Context mCtx;
    private List<OneToEightCBSEMarkTableModel> oneToEightCBSEMarkTableModelList;

    private static final String TAG = "1to8CBSEAdapter";


    //getting the context and mark list with constructor
    public OneToEightCBSEMarkTableAdapter(Context mCtx, List<OneToEightCBSEMarkTableModel> oneToEightCBSEMarkTableModelList) {
        this.mCtx = mCtx;
        this.oneToEightCBSEMarkTableModelList=oneToEightCBSEMarkTableModelList;
        // Stable ids rely on getItemId returning a distinct value for each model in the list.
        setHasStableIds(true);
    }

    @Override
    public OneToEightCBSEMarTableViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //inflating and returning our view holder
        LayoutInflater inflater = LayoutInflater.from(mCtx);
        View view = inflater.inflate(R.layout.one_to_eight_mark_table_recylerview_item, parent, false);
        return new OneToEightCBSEMarTableViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final OneToEightCBSEMarTableViewHolder holder, final int position) {
        //getting the mark row of the specified position
        final OneToEightCBSEMarkTableModel model = oneToEightCBSEMarkTableModelList.get(position);

        Log.e(TAG, "onBindViewHolder: " + model.getSubject() );
        //binding the data with the viewholder views
        holder.assessmentMark.setText(model.getPersonalAssessmentTestMark()+"");
        // absent marks are shown in red
        if (model.getYearlyExamMark().equals("ab")){
            holder.yearlyMarkTv.setTextColor(ContextCompat.getColor(mCtx, R.color.md_red_400));
        }
        holder.subjectTv.setText(model.getSubject()+"");
        // The colour is set before the text, and both apply to the same view, so the red shows as
        // soon as "ab" is written.
        holder.yearlyMarkTv.setText(model.getYearlyExamMark()+"");
    }

    @Override
    public long getItemId(int position) {
        return oneToEightCBSEMarkTableModelList.get(position).getId();
    }

    @Override
    public int getItemCount() {
        return oneToEightCBSEMarkTableModelList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Using the position as the view type keeps each holder tied to the position that created
        // it. Row 2's holder is never rebound to row 4.
        return position;
    }

    /**
     * Keeps the three row text views found once at creation time.
     */
    class OneToEightCBSEMarTableViewHolder extends RecyclerView.ViewHolder {


        private TextView subjectTv;
        private TextView assessmentMark;
        private TextView yearlyMarkTv;


        public OneToEightCBSEMarTableViewHolder(View itemView) {
            super(itemView);


            subjectTv = itemView.findViewById(R.id.one_to_eight_exam_rv_sub_tv);
            assessmentMark = itemView.findViewById(R.id.one_to_eight_exam_rv_assesement_test_mark_tv);
            yearlyMarkTv = itemView.findViewById(R.id.one_to_eight_exam_rv_yearly_mark_tv);


        }
    }

}
