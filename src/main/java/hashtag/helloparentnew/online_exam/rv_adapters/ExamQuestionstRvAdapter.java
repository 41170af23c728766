/*
 * Renders a strip of question-number tiles and highlights one of them. Tapping a tile reports its
 * question id and position to the listener and moves the highlight there. The host can also move
 * it from outside through changePositionOfSelectedItem. selectedPosition starts at -1, so no tile
 * is highlighted until one of these happens.
 */
package hashtag.helloparentnew.online_exam.rv_adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.astritveliu.boom.Boom;

import hashtag.helloparent.databinding.ExamQuestionsHorizontalRvItemBinding;
import hashtag.helloparentnew.R;
import hashtag.helloparentnew.online_exam.OptionsRvListeners;
import hashtag.helloparentnew.online_exam.model.ExamQuestionRvModel;

import java.util.List;

public class ExamQuestionstRvAdapter extends RecyclerView.Adapter<ExamQuestionstRvAdapter.QuestionsViewHolder> {

    private final Context mCtx;
    private final List<ExamQuestionRvModel> questionRvModelList;
    /**
     * -1 means no tile is highlighted; any value outside the list has the same effect.
     */
    private int selectedPosition=-1;
    private OptionsRvListeners optionsRvListeners;

    public ExamQuestionstRvAdapter(Context mCtx, List<ExamQuestionRvModel> questionRvModelList,OptionsRvListeners optionsRvListeners) {
        this.mCtx = mCtx;
        this.questionRvModelList = questionRvModelList;
        this.optionsRvListeners=optionsRvListeners;
    }

    @NonNull
    @Override
    public QuestionsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        ExamQuestionsHorizontalRvItemBinding itemView= ExamQuestionsHorizontalRvItemBinding.inflate(LayoutInflater.from(mCtx),parent,false);

        return new QuestionsViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull QuestionsViewHolder holder, int position) {

        ExamQuestionRvModel model=questionRvModelList.get(position);

        holder.binding.questionNumberTv.setText(""+model.getQuestionNumber());

        // Highlight the currently selected question
        if (position == selectedPosition){
            holder.binding.matCardQuestion.setCardBackgroundColor(mCtx.getResources().getColor(R.color.md_white_1000));
            holder.binding.questionNumberTv.setTextColor(mCtx.getResources().getColor(R.color.md_cyan_600));
        }else {
            holder.binding.matCardQuestion.setCardBackgroundColor(mCtx.getResources().getColor(R.color.md_cyan_500));
            holder.binding.questionNumberTv.setTextColor(mCtx.getResources().getColor(R.color.md_white_1000));
        }


        holder.binding.matCardQuestion.setOnClickListener(view -> {
            int questionId=model.getQuestionId();
            // The listener gets the model's question id plus the adapter position captured at bind
            // time.
            optionsRvListeners.onQuestionSelected(questionId,position);

            selectedPosition=position;
            // Only the tapped row is rebound here.
            notifyItemChanged(position);

        });

    }

    @Override
    public long getItemId(int position) {
        return questionRvModelList.get(position).getId();
    }

    @Override
    public int getItemViewType(int position) {
        // One view type per position, so holders are reused only for the same position.
        return position;
    }

    @Override
    public int getItemCount() {
        return questionRvModelList.size();
    }

    /**
     * Lets the host set the highlighted tile and rebinds every tile so the colours match; passing
     * -1 clears the highlight.
     */
    public void changePositionOfSelectedItem(int position) {
        selectedPosition =position;
        notifyDataSetChanged();
    }


    static class QuestionsViewHolder extends RecyclerView.ViewHolder{

        ExamQuestionsHorizontalRvItemBinding binding;

        public QuestionsViewHolder(ExamQuestionsHorizontalRvItemBinding binding) {
            super(binding.getRoot());
            this.binding=binding;

            new Boom(binding.matCardQuestion);
        }
    }
}
