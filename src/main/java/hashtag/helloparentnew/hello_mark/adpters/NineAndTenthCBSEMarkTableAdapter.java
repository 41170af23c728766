/*
 * Lists mark rows in a RecyclerView, where each subject shows three periodic test marks and a
 * final exam mark. The adapter keeps the list the caller passes in and indexes it by position for
 * the count, the binding and the item ids. Stable ids are turned on and taken from each model, and
 * each position is reported as its own view type, which limits holder reuse to one position.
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
import hashtag.helloparentnew.hello_mark.models.NineAndTenthCBSEMarkTableModel;

import java.util.List;

public class NineAndTenthCBSEMarkTableAdapter extends RecyclerView.Adapter<NineAndTenthCBSEMarkTableAdapter.NineAndTenthCBSEMarTableViewHolder> {

    private Context mCtx;
    private List<NineAndTenthCBSEMarkTableModel> nineAndTenthCBSEMarkTableModelList;

    private static final String TAG = "9to10thCBSEAdapter";


    //getting the context and mark list with constructor
    public NineAndTenthCBSEMarkTableAdapter(Context mCtx, List<NineAndTenthCBSEMarkTableModel> nineAndTenthCBSEMarkTableModelList) {
        this.mCtx = mCtx;
        this.nineAndTenthCBSEMarkTableModelList=nineAndTenthCBSEMarkTableModelList;
        // Stable ids make RecyclerView match rows by getItemId instead of by position, so
        // duplicate model ids in the list would confuse that matching.
        setHasStableIds(true);
    }

    @Override
    public NineAndTenthCBSEMarTableViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //inflating and returning our view holder
        LayoutInflater inflater = LayoutInflater.from(mCtx);
        View view = inflater.inflate(R.layout.nine_to_tenth_mark_table_recyler_item, parent, false);
        return new NineAndTenthCBSEMarTableViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final NineAndTenthCBSEMarTableViewHolder holder, final int position) {
        //getting the mark row of the specified position
        final NineAndTenthCBSEMarkTableModel model = nineAndTenthCBSEMarkTableModelList.get(position);

        Log.e(TAG, "onBindViewHolder: " + model.getSubject() );
        //binding the data with the viewholder views
        holder.subjectNameTv.setText(model.getSubject()+"");
        // Each value is concatenated with "" to get a String for setText. A null mark becomes the
        // text "null" instead of throwing.
        holder.periodicTest1Tv.setText(model.getPeriodicTestT1Mark()+"");
        holder.periodicTest2Tv.setText(model.getPeriodicTestT2Mark()+"");
        holder.periodicTest3Tv.setText(model.getPeriodicTestT3Mark()+"");
        // The final exam mark goes into the view whose resource id names the total mark.
        holder.finalMarkTV.setText(model.getFinalExamMark()+"");

    }

    @Override
    public long getItemId(int position) {
        return nineAndTenthCBSEMarkTableModelList.get(position).getId();
    }

    @Override
    public int getItemCount() {
        return nineAndTenthCBSEMarkTableModelList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The view type equals the position, so holders from the recycled pool only ever come back
        // for the position that created them, for example row 0 for row 0.
        return position;
    }

    /**
     * Caches the five text views of a row so that each bind only sets text.
     */
    class NineAndTenthCBSEMarTableViewHolder extends RecyclerView.ViewHolder {


        private TextView subjectNameTv;
        private TextView periodicTest1Tv;
        private TextView periodicTest2Tv;
        private TextView periodicTest3Tv;
        private TextView finalMarkTV;


        public NineAndTenthCBSEMarTableViewHolder(View itemView) {
            super(itemView);


            subjectNameTv = itemView.findViewById(R.id.nine_to_tenth_rv_subject_name);
            periodicTest1Tv = itemView.findViewById(R.id.nine_to_tenth_rv_periodic_test1_mark);
            periodicTest2Tv = itemView.findViewById(R.id.nine_to_tenth_rv_periodic_test2_mark);
            periodicTest3Tv = itemView.findViewById(R.id.nine_to_tenth_rv_periodic_test3_mark);
            finalMarkTV = itemView.findViewById(R.id.nine_to_tenth_rv_total_mark);


        }
    }

}
