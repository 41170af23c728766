/*
 * Lists exams as cards showing subject, topic, time, mark, date and type, each with a start button
 * and an instructions link. Start acts only when the model reports the exam as clickable. It then
 * opens QandAExamActvity with the exam's id, name, duration, end time and type as extras and
 * finishes the current screen. The instructions link opens a dialog sheet holding the exam's
 * instruction text. Because of that finish call, the context given to the adapter must be an
 * Activity.
 */
package hashtag.helloparentnew.online_exam.rv_adapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.marcoscg.dialogsheet.DialogSheet;
import com.orhanobut.logger.Logger;

import hashtag.helloparent.databinding.ExamsListRvItemsBinding;
import hashtag.helloparentnew.R;
import hashtag.helloparentnew.online_exam.model.ExamsModel;
import hashtag.helloparentnew.online_exam.ui.QandAExamActvity;

import java.util.List;

public class ExamsListRvAdapter extends RecyclerView.Adapter<ExamsListRvAdapter.ExamsListViewHolder> {

    private Context mCtx;
    private List<ExamsModel> examsModelList;

    public ExamsListRvAdapter(Context mCtx, List<ExamsModel> examsModelList) {
        this.mCtx = mCtx;
        this.examsModelList = examsModelList;

        // Stable ids come from each exam's getId.
        setHasStableIds(true);
    }

    @NonNull
    @Override
    public ExamsListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        ExamsListRvItemsBinding itemView = ExamsListRvItemsBinding.inflate(LayoutInflater.from(mCtx), parent, false);
        return new ExamsListViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ExamsListViewHolder holder, int position) {

        ExamsModel model = examsModelList.get(position);

        holder.binding.examSubjectNameTv.setText(model.getSubjectName());
        holder.binding.examTopicNameTv.setText(model.getExamTopicName());
        holder.binding.examTimeTv.setText("Time " + model.getExamTime());
        holder.binding.examMarkTv.setText("Mark " + model.getTotalMark());
        holder.binding.examDateTv.setText("Date " + model.getExamDate());

        holder.binding.examType.setText(model.getExamType());

        // Only the exact string "Flexible Time Exam" turns blue; any other type, even one
        // differing only in case, is pink. A null type would throw NullPointerException here.
        if (model.getExamType().equals("Flexible Time Exam")){

            holder.binding.examType.setTextColor(mCtx.getResources().getColor(R.color.md_blue_600));

        }else {
            holder.binding.examType.setTextColor(mCtx.getResources().getColor(R.color.md_pink_500));
        }


        // Grey out the start button when the exam can't be started
        if (model.isExamClickable()) {
            // MULTIPLY tints the button's existing background. The filter is set in both branches,
            // so each bind reflects the current model.
            holder.binding.examStartBtn.getBackground().setColorFilter(ContextCompat.getColor(mCtx, R.color.md_blue_500), PorterDuff.Mode.MULTIPLY);


        } else {
            holder.binding.examStartBtn.getBackground().setColorFilter(ContextCompat.getColor(mCtx, R.color.md_grey_500), PorterDuff.Mode.MULTIPLY);

        }

        holder.binding.examStartBtn.setOnClickListener(view -> {


            // The grey tint alone doesn't disable the button, so the tap checks clickability again
            // and does nothing for a closed exam.
            if (model.isExamClickable()) {

                Logger.e("exam_end_time adapter " + model.getExamEndTime());
                Intent intent = new Intent(mCtx, QandAExamActvity.class);
                // Extras are stored under fixed string keys; renaming one here changes the key the
                // started activity receives.
                intent.putExtra("EXAM_ID", model.getExamId());
                intent.putExtra("EXAM_NAME", model.getExamTopicName());
                intent.putExtra("EXAM_DURATION", model.getExamDuration());
                intent.putExtra("EXAM_END_TIME", model.getExamEndTime());
                intent.putExtra("EXAM_TYPE", model.getExamType());

                // mCtx is cast to Activity when finishing, so a non-Activity context throws
                // ClassCastException on this tap. Finishing keeps the list screen from remaining
                // under the exam.
                mCtx.startActivity(intent);
                ((Activity) mCtx).finish();
            }

        });

        // setCancelable(true) lets the user dismiss the sheet without pressing Close.
        holder.binding.examInstructionsTv.setOnClickListener(view ->
                new DialogSheet(mCtx)
                        .setTitle("Exam Instructions")
                        .setMessage(model.getInstructions())
                        .setColoredNavigationBar(false)
                        .setTitleTextSize(20)
                        .setCancelable(true)
                        .setPositiveButton("Close", null)
                        .setBackgroundColor(mCtx.getResources().getColor(R.color.md_light_blue_700))
                        .setButtonsColorRes(R.color.md_grey_900)
                        .show()

        );

    }

    @Override
    public long getItemId(int position) {
        return examsModelList.get(position).getId();
    }

    @Override
    public int getItemViewType(int position) {
        // One view type per position, so holders are reused only for the same position.
        return position;
    }

    @Override
    public int getItemCount() {
        return examsModelList.size();
    }

    static class ExamsListViewHolder extends RecyclerView.ViewHolder {

        ExamsListRvItemsBinding binding;

        public ExamsListViewHolder(ExamsListRvItemsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;


        }
    }
}
