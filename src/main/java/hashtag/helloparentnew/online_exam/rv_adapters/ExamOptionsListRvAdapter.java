/*
 * Shows one question's answer options as a single-choice list and reports each check or uncheck to
 * the listener. selectedPosition and isClicked are shared between binding and clicking. Before the
 * first tap, each row takes its checked state from its model and binding records the selected
 * row's position. From the first tap on, only the row at selectedPosition is shown checked.
 * Tapping either the card or the checkbox goes through onClicked.
 */
package hashtag.helloparentnew.online_exam.rv_adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.astritveliu.boom.Boom;

import hashtag.helloparent.databinding.ExamOptionsRvBinding;
import hashtag.helloparentnew.online_exam.OptionsRvListeners;
import hashtag.helloparentnew.online_exam.model.ExamOptionsModel;

import java.util.List;

public class ExamOptionsListRvAdapter extends RecyclerView.Adapter<ExamOptionsListRvAdapter.ExamsOptionsViewHolder> {

    private final Context mCtx;
    private final List<ExamOptionsModel> examOptionsModelList;
    private OptionsRvListeners optionsRvListeners;
    /**
     * Row index currently checked, or -1 after the user unchecks it; the constructor's value is
     * overwritten when binding meets a model marked selected.
     */
    private int selectedPosition;
    /**
     * Set to true on the first tap and never reset, which switches binding from model state to
     * selectedPosition.
     */
    boolean isClicked=false;

    public ExamOptionsListRvAdapter(Context mCtx, List<ExamOptionsModel> examOptionsModelList,OptionsRvListeners optionsRvListeners,int selectedPosition) {
        this.mCtx = mCtx;
        this.examOptionsModelList = examOptionsModelList;
        this.optionsRvListeners=optionsRvListeners;
        this.selectedPosition=selectedPosition;
        // Stable ids come from each option's getId, so those ids should differ within the list.
        setHasStableIds(true);
    }

    @NonNull
    @Override
    public ExamsOptionsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        ExamOptionsRvBinding itemView = ExamOptionsRvBinding.inflate(LayoutInflater.from(mCtx), parent, false);

        return new ExamsOptionsViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ExamsOptionsViewHolder holder, int position) {

        ExamOptionsModel model = examOptionsModelList.get(position);

        holder.binding.optionIndicatorTv.setText("" + model.getOptionIndicatorName());
        holder.binding.optionValueTv.setText("" + model.getOptionName());

        // Until the user clicks, the checked state comes from the model; afterwards from the tracked position
        if (!isClicked){
            holder.binding.checkbox.setChecked(model.isSelected());
            if (model.isSelected()){
               selectedPosition=position;
            }
        }else {
            holder.binding.checkbox.setChecked(selectedPosition == position);
        }

       // position is captured when the row is bound; the full rebind after notifyDataSetChanged
       // refreshes it.
       holder.binding.matCardOption.setOnClickListener(view -> {
           onClicked(holder, position,model);
       });


        holder.binding.checkbox.setOnClickListener(view -> {
            onClicked(holder, position,model);
        });

    }

    void onClicked(ExamsOptionsViewHolder holder, int position,ExamOptionsModel model){
            int optionsId=model.getOptionId();
            String optionsValue=model.getOptionName();
            int questionId=model.getQuestionId();
            isClicked=true;

            // Tapping the checked row unchecks only that row, with no full refresh. Tapping any
            // other row moves the check, and notifyDataSetChanged rebinds every row so the old one
            // clears. Example: with selectedPosition 2, tapping row 2 sets it to -1 and reports
            // false; tapping row 0 sets it to 0 and reports true.
            if (selectedPosition == position) {
                holder.binding.checkbox.setChecked(false);
                selectedPosition = -1;
                optionsRvListeners.onOptionsSelected(optionsId,optionsValue,false,questionId);

            } else {
                optionsRvListeners.onOptionsSelected(optionsId,optionsValue,true,questionId);
                selectedPosition = position;
                notifyDataSetChanged();
            }

    }

    @Override
    public long getItemId(int position) {
        return examOptionsModelList.get(position).getId();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so a holder is only reused for the same position.
        return position;
    }



    @Override
    public int getItemCount() {
        return examOptionsModelList.size();
    }

    /**
     * Boom is attached to the card once, when the holder is created, not on every bind.
     */
    static class ExamsOptionsViewHolder extends RecyclerView.ViewHolder {

        ExamOptionsRvBinding binding;

        public ExamsOptionsViewHolder(ExamOptionsRvBinding binding) {
            super(binding.getRoot());
            this.binding=binding;

            new Boom(binding.matCardOption);
        }


    }
}
