/*
 * Binds state syllabus exam results to a RecyclerView, one row per subject with its exam mark. The
 * list passed to the constructor supplies the count, the bound row and the stable id for each
 * position. Each position is its own view type, so holders are not shared between rows.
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
import hashtag.helloparentnew.hello_mark.models.StateSyllabusExamTableModel;

import java.util.List;

public class StateSyllabusExamTableAdapter extends RecyclerView.Adapter<StateSyllabusExamTableAdapter.StateSyllabusExamViewHolder> {

    private Context mCtx;
    private List<StateSyllabusExamTableModel> stateSyllabusMarkModalList;

    /**
     * This tag is the same one HigherSecondaryCBSEMarkTableAdapter uses, so filtering the log by
     * it shows lines from both adapters.
     */
    private static final String TAG = "HS-CBSEAdapter";


    //getting the context and mark list with constructor
    public StateSyllabusExamTableAdapter(Context mCtx, List<StateSyllabusExamTableModel> stateSyllabusMarkModalList) {
        this.mCtx = mCtx;
        this.stateSyllabusMarkModalList =stateSyllabusMarkModalList;
        // Stable ids are read from each model's getId, which should be distinct across the list.
        setHasStableIds(true);
    }

    @Override
    public StateSyllabusExamViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //inflating and returning our view holder
        LayoutInflater inflater = LayoutInflater.from(mCtx);
        View view = inflater.inflate(R.layout.state_syllabus_mark_table_recycler_item, parent, false);
        return new StateSyllabusExamViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final StateSyllabusExamViewHolder holder, final int position) {
        //getting the mark row of the specified position
        final StateSyllabusExamTableModel model = stateSyllabusMarkModalList.get(position);

        Log.e(TAG, "onBindViewHolder: " + model.getSubject() );
        //binding the data with the viewholder views
        holder.subjectNameTv.setText(model.getSubject()+"");
        // The exam mark is turned into text by appending "", so a null mark is shown as "null".
        holder.finalMarkTV.setText(model.getExamMark()+"");
    }

    @Override
    public long getItemId(int position) {
        return stateSyllabusMarkModalList.get(position).getId();
    }

    @Override
    public int getItemCount() {
        return stateSyllabusMarkModalList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position means the recycled pool hands a holder back only to the position
        // that created it.
        return position;
    }

    /**
     * Holds the subject and mark views of one row, looked up once in the constructor.
     */
    class StateSyllabusExamViewHolder extends RecyclerView.ViewHolder {


        private TextView subjectNameTv;

        private TextView finalMarkTV;



        public StateSyllabusExamViewHolder(View itemView) {
            super(itemView);


            subjectNameTv = itemView.findViewById(R.id.state_syl_rv_subject_name);
            finalMarkTV = itemView.findViewById(R.id.state_syl_rv_total_mark);


        }
    }

}
