/*
 * Lists scheduled classes as rows showing a number, a title, a date and time, and a Join button.
 * Each row's button is coloured blue when the model's isReady equals "1" and grey otherwise. A tap
 * either opens InitActivity with the class's table id as the "scheduled_id" extra, or shows a
 * toast if the class is not ready. The table id travels through a hidden TextView: it is set on
 * bind and read back on click.
 */
package hashtag.helloparentnew.NewHome.adapters;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import hashtag.helloparentnew.NewHome.model.ScheduledListModel;
import hashtag.helloparentnew.R;
import hashtag.helloparentnew.zoom.InitActivity;

import java.util.List;

public class ScheduledListRvAdapter extends RecyclerView.Adapter<ScheduledListRvAdapter.ScheduledListViewHolder> {

    private static final String TAG = "ScheduledListRvAdapter";
    private Context mCtx;
    private List<ScheduledListModel> modelList;

    public ScheduledListRvAdapter(Context mCtx, List<ScheduledListModel> modelList) {
        this.mCtx = mCtx;
        this.modelList = modelList;
    }

    @NonNull
    @Override
    public ScheduledListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(mCtx);
        View itemView = inflater.inflate(R.layout.scheduled_list_rv_items, parent, false);
        return new ScheduledListViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ScheduledListViewHolder holder, int position) {

        ScheduledListModel model = modelList.get(position);
        // The int addition runs before the string concatenation, so id 0 shows as "1. ".
        holder.id.setText((model.getId() + 1 + ". "));
        holder.titleTv.setText(model.getScheduledClassTitle());
        // The hidden view holds the table id so that the click handler can read it back.
        holder.hdnId.setText(model.getScheduledClassTableId());
        holder.dateTimeTv.setText(model.getDateTime());

        // Logs the readiness flag at error level on every bind.
        Log.e(TAG, "onBindViewHolder: "+model.getIsReady());

        // Only the exact string "1" means ready; any other value shows as grey. A null isReady
        // throws NullPointerException here, so every model needs it set.
        if (model.getIsReady().equals("1")) {
            holder.joinMeetingBtn.setBackgroundTintList(mCtx.getResources().getColorStateList(R.color.md_blue_500));
        } else {
            holder.joinMeetingBtn.setBackgroundTintList(mCtx.getResources().getColorStateList(R.color.md_grey_500));
        }

        // Readiness is checked again when the button is tapped, using the same model object, so
        // the tap follows the flag's current value rather than the button colour.
        holder.joinMeetingBtn.setOnClickListener(view -> {

            if (model.getIsReady().equals("1")) {
                Intent intent = new Intent(mCtx, InitActivity.class);
                // The id is trimmed before it is sent, so stray whitespace around the table id is
                // not passed on.
                intent.putExtra("scheduled_id", holder.hdnId.getText().toString().trim());
                mCtx.startActivity(intent);
            } else {
                // Not-ready classes only show a message and open nothing.
                Toast.makeText(mCtx, "Class has not started yet", Toast.LENGTH_LONG).show();
            }

        });
    }

    @Override
    public int getItemCount() {
        return modelList.size();
    }

    /**
     * Caches the row's five views once, when the holder is created.
     */
    class ScheduledListViewHolder extends RecyclerView.ViewHolder {

        TextView id, titleTv, dateTimeTv, hdnId;
        Button joinMeetingBtn;


        public ScheduledListViewHolder(@NonNull View itemView) {
            super(itemView);

            id = itemView.findViewById(R.id.scheduled_list_rv_id_tv);
            titleTv = itemView.findViewById(R.id.scheduled_list_rv_topic_tv);
            dateTimeTv = itemView.findViewById(R.id.scheduled_list_rv_datetime_tv);
            joinMeetingBtn = itemView.findViewById(R.id.scheduled_list_rv_join_meeting_btn);
            hdnId = itemView.findViewById(R.id.scheduled_list_rv_hdn_id_tv);
        }
    }
}
