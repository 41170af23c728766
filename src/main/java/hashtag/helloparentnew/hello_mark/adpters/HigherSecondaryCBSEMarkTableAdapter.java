/*
 * Displays a higher secondary mark table as a RecyclerView list, one row per subject with three
 * periodic test marks, a final exam mark and a practical mark. The constructor keeps the caller's
 * list, and the count, binding and id callbacks all read it by position, so changes to that list
 * show after the adapter is notified. Stable ids come from each model's id, and the view type
 * equals the position.
 */
package hashtag.helloparentnew.hello_mark.adpters;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import hashtag.helloparentnew.R;
import hashtag.helloparentnew.hello_mark.models.HigherSecondaryCBSEMarkTableModel;

import java.util.List;

public class HigherSecondaryCBSEMarkTableAdapter extends RecyclerView.Adapter<HigherSecondaryCBSEMarkTableAdapter.HigherSecondaryCBSEMarTableViewHolder> {

    private Context mCtx;
    private List<HigherSecondaryCBSEMarkTableModel> higherSecondaryModalList;

    private static final String TAG = "HS-CBSEAdapter";


    //getting the context and mark list with constructor
    public HigherSecondaryCBSEMarkTableAdapter(Context mCtx, List<HigherSecondaryCBSEMarkTableModel> higherSecondaryModalList) {
        this.mCtx = mCtx;
        this.higherSecondaryModalList=higherSecondaryModalList;
        // With stable ids on, RecyclerView tracks rows by getItemId across data changes, so each
        // model's id should be distinct within the list.
        setHasStableIds(true);
    }

    @Override
    public HigherSecondaryCBSEMarTableViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //inflating and returning our view holder
        LayoutInflater inflater = LayoutInflater.from(mCtx);
        View view = inflater.inflate(R.layout.higher_secondary_mark_table_recycler_item, parent, false);
        return new HigherSecondaryCBSEMarTableViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final HigherSecondaryCBSEMarTableViewHolder holder, final int position) {
        //getting the mark row of the specified position
        final HigherSecondaryCBSEMarkTableModel model = higherSecondaryModalList.get(position);

        Log.e(TAG, "onBindViewHolder: " + model.getSubject() );
        //binding the data with the viewholder views
        holder.subjectNameTv.setText(model.getSubject()+"");
        holder.periodicTest1Tv.setText(model.getPeriodicTestT1Mark()+"");
        holder.periodicTest2Tv.setText(model.getPeriodicTestT2Mark()+"");
        holder.periodicTest3Tv.setText(model.getPeriodicTestT3Mark()+"");
        // The final exam mark is written into the view whose resource id names the total mark.
        holder.finalMarkTV.setText(model.getFinalExamMark()+"");
        holder.practicalMarkTv.setText(model.getPracticalMark()+"");
    }

    @Override
    public long getItemId(int position) {
        return higherSecondaryModalList.get(position).getId();
    }

    @Override
    public int getItemCount() {
        return higherSecondaryModalList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives every row its own view type, so a recycled holder is only
        // handed back for the same position. For example, a holder made for row 3 never binds row
        // 5.
        return position;
    }

    /**
     * Holds one row's six text views, looked up once when the holder is created so that binding
     * does not search the layout again.
     */
    class HigherSecondaryCBSEMarTableViewHolder extends RecyclerView.ViewHolder {


        private TextView subjectNameTv;
        private TextView periodicTest1Tv;
        private TextView periodicTest2Tv;
        private TextView periodicTest3Tv;
        private TextView finalMarkTV;
        private TextView practicalMarkTv;


        public HigherSecondaryCBSEMarTableViewHolder(View itemView) {
            super(itemView);


            subjectNameTv = itemView.findViewById(R.id.hs_rv_subject_name);
            periodicTest1Tv = itemView.findViewById(R.id.hs_rv_periodic_test1_mark);
            periodicTest2Tv = itemView.findViewById(R.id.hs_rv_periodic_test2_mark);
            periodicTest3Tv = itemView.findViewById(R.id.hs_rv_periodic_test3_mark);
            finalMarkTV = itemView.findViewById(R.id.hs_rv_total_mark);
            practicalMarkTv = itemView.findViewById(R.id.hs_rv_practical_mark);

        }
    }
}
