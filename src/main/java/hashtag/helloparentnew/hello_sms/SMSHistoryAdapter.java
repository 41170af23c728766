/*
 * Binds each message to a row that shows either its text or, for voice messages, a play button,
 * seek bar and time labels. All rows share one MediaPlayer and an adapter-wide isPlaying flag,
 * while each item keeps its own playing flag that picks the icon on rebind. A play tap stops or
 * switches audio and marks rows; binding a playing row starts a Handler runnable that polls the
 * player every 100 ms. stopPlaying resets one row and releases the player; stopPlayer, called by
 * the activity, releases it without touching any row.
 */
package hashtag.helloparentnew.hello_sms;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import hashtag.helloparentnew.R;

import java.io.IOException;
import java.util.List;

public class SMSHistoryAdapter extends RecyclerView.Adapter<SMSHistoryAdapter.SMSViewHolder>{

    private List<SMSHistoryItems> smsHistoryItemsList;
    private Context mCtx;
    /**
     * Position of the row last toggled, -1 before any tap; while playing, a tap on this same
     * position stops instead of switching.
     */
    private int last_index=-1;

    /**
     * The one player shared by every row; starting a row replaces it, and both stop paths release
     * it and set it to null.
     */
    private MediaPlayer mPlayer;
    /**
     * Set to true only in the prepared callback and to false by either stop path, so it tells
     * whether the shared player has started, not which row owns it.
     */
    private boolean isPlaying;

    private Handler handler=new Handler();
    private Runnable runnable;

    private static final String TAG="SMSHistoryAdapter";

    public SMSHistoryAdapter(Context mCtx, List<SMSHistoryItems> smsHistoryItemsList) {
        this.mCtx = mCtx;
        this.smsHistoryItemsList = smsHistoryItemsList;
        // Stable IDs come from getItemId, the response index set by the activity, unique within
        // one response.
        setHasStableIds(true);
    }

    @NonNull
    @Override
    public SMSViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(mCtx).inflate(R.layout.smshistory_recycleritem,parent,false);
        return new SMSViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SMSViewHolder holder, int position) {
        SMSHistoryItems smsHistoryItems=smsHistoryItemsList.get(position);
        Log.e(TAG, "onBindViewHolder: "+smsHistoryItems.getStaffName());
        String type = smsHistoryItems.getType();
        holder.senderTv.setText(smsHistoryItems.getStaffName()+"");
        holder.dateTv.setText(smsHistoryItems.getMessageDateTime()+"");
        // getType is read only when hasType is set; rows with any other type, or none, show their
        // text content instead.
        if (smsHistoryItems.isHasType()){
            if (type.equals("Voice Message")){
                holder.voiceLyt.setVisibility(View.VISIBLE);
                holder.contentTv.setVisibility(View.GONE);
                // The voice URL is kept in a hidden TextView so the click handler can read it
                // back; a null path becomes the text "null".
                holder.hdnUrl.setText(smsHistoryItems.getVoicePath()+"");
            }
            else {
                holder.voiceLyt.setVisibility(View.GONE);
                holder.contentTv.setText(smsHistoryItems.getMessageContent()+"");
                holder.contentTv.setVisibility(View.VISIBLE);
            }

        }
        else {
            holder.voiceLyt.setVisibility(View.GONE);
            holder.contentTv.setText(smsHistoryItems.getMessageContent()+"");
            holder.contentTv.setVisibility(View.VISIBLE);
        }

        if (smsHistoryItems.isPlaying()) {
            /*
               pause image
             */
            holder.playPauseBtnIv.setImageResource(R.drawable.vector_white_pause);
            // Rebinding a playing row replaces the polling runnable for its seek bar.
            holder.updateSeekbar(holder);
        } else {
            holder.playPauseBtnIv.setImageResource(R.drawable.vector_white_play);
        }
        // A new seek-bar listener is set on every bind, replacing the holder's previous one.
        holder.manageSeekbar(holder);

    }


    /**
     * Unlike stopPlaying, this leaves every row's icon and playing flag as they are, and cancels
     * the poller only when a player existed.
     */
    public void stopPlayer() {
        isPlaying=false;
        if (mPlayer != null) {
            try {
                mPlayer.release();
            }
            catch (Exception e){
                e.printStackTrace();
            }
            mPlayer = null;
            removeCallbacks();
        }
    }

    @Override
    public long getItemId(int position) {
        return smsHistoryItemsList.get(position).getId();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so RecyclerView never reuses a holder from one
        // position at another.
        return position;
    }

    @Override
    public int getItemCount() {
        return smsHistoryItemsList.size();
    }

    class SMSViewHolder extends RecyclerView.ViewHolder{
        private TextView senderTv,contentTv,dateTv,startTimeTv,durationTv,hdnUrl;
        private ConstraintLayout voiceLyt;
        private SeekBar voiceSeekbar;
        private ImageView playPauseBtnIv;
        private MaterialCardView parentcard;
        private int lastProgress=0;
        public SMSViewHolder(@NonNull View itemView) {
            super(itemView);
            senderTv=itemView.findViewById(R.id.smshistory_rv_sender_name);
            contentTv=itemView.findViewById(R.id.smshistory_rv_msg_content);
            dateTv=itemView.findViewById(R.id.smshistory_rv_item_date_tv);

            voiceLyt=itemView.findViewById(R.id.sms_history_voice_playback_lyt);
            playPauseBtnIv=itemView.findViewById(R.id.sms_hist_voice_play_pause_imgvw);
            voiceSeekbar=itemView.findViewById(R.id.sms_history_voice_seekBar);
            durationTv=itemView.findViewById(R.id.sms_history_audio_duration_tv);
            startTimeTv=itemView.findViewById(R.id.sms_history_audio_time_startt);
            hdnUrl=itemView.findViewById(R.id.smshistory_rv_hdn_url);

            playPauseBtnIv.setOnClickListener(v -> {
                Log.e(TAG, "SMSViewHolder: play ");
                String voicePlayUrl=hdnUrl.getText().toString();
                // The tap acts on the row's current adapter position, not on the one it was bound
                // at.
                final int position = getAdapterPosition();
                SMSHistoryItems smsHistoryItems = smsHistoryItemsList.get(position);
                // With nothing started, tapping row 2 sets its flag and starts it, and tapping it
                // again clears the flag and stops. Once the player has started, tapping row 2
                // again (last_index 2) stops it, while tapping row 4 stops it, pauses all rows and
                // starts row 4.
                if (!isPlaying) {
                    if (smsHistoryItems.isPlaying()) {
                        smsHistoryItems.setPlaying(false);
                        stopPlaying();
                    } else {
                        smsHistoryItems.setPlaying(true);
                        startPlaying(smsHistoryItems,voicePlayUrl,position);
                    }
                    notifyItemChanged(position);
                    last_index=position;
                } else {
                    Log.e(TAG, "voicePlayMtd: last index "+last_index);
                    Log.e(TAG, "voicePlayMtd: position "+position );
                    stopPlaying();
                    if (position==last_index){
                        stopPlaying();
                        smsHistoryItems.setPlaying(false);
                        notifyItemChanged(position);
                    }
                    else {
                        // markAllPaused clears every flag and rebinds all rows before this row's
                        // flag is set again and its player started.
                        markAllPaused();
                        smsHistoryItems.setPlaying(true);
                        notifyItemChanged(position);
                        startPlaying(smsHistoryItems,voicePlayUrl,position);
                        last_index = position;
                    }

                }



            });

        }


        private void startPlaying(SMSHistoryItems smsHistoryItems, String url, int position) {
            // The shared field now points at this row's player, so the poller and every row's
            // seek-bar listener act on it.
            mPlayer = new MediaPlayer();
            playPauseBtnIv.setImageResource(R.drawable.vector_white_pause);
            Log.e(TAG, "startPlaying: recording url is "+url );
            try {
                mPlayer.setDataSource(url);
                // prepare runs synchronously on the calling thread, here the UI thread, and blocks
                // until the source is ready or throws.
                mPlayer.prepare();
                mPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mediaPlayer) {
                        mediaPlayer.start();
                        isPlaying = true;
                    }
                });
                // At the end of playback the row's flag is cleared and rebound, then stopPlaying
                // releases the player and cancels the poller.
                mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mediaPlayer) {
                        smsHistoryItems.setPlaying(false);
                        notifyItemChanged(position);
                        stopPlaying();
                    }
                });
            } catch (IOException e) {
                Log.e("LOG_TAG", "prepare() failed");
                // The row goes back to play and the unprepared player is released.
                smsHistoryItems.setPlaying(false);
                stopPlaying();
            }
        }

        private void manageSeekbar(SMSViewHolder holder) {
            /*
               manage seekbar
             */
            holder.voiceSeekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    // Progress and max are in milliseconds, matching seekTo, and only user drags
                    // seek, so the poller's own updates never loop back into the player.
                    if (mPlayer != null && fromUser) {
                        mPlayer.seekTo(progress);
                    }
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {

                }
            });
        }

        /**
         * Clearing every flag and rebinding all rows leaves no row showing a pause icon.
         */
        private void markAllPaused() {
            for (int i = 0; i < smsHistoryItemsList.size(); i++) {
                smsHistoryItemsList.get(i).setPlaying(false);
                smsHistoryItemsList.set(i, smsHistoryItemsList.get(i));
            }
            notifyDataSetChanged();
        }

        private void updateSeekbar(SMSViewHolder holder) {
            // Only the latest runnable is kept in the field, so removeCallbacks cancels just that
            // one: the one an earlier bind posted goes first.
            removeCallbacks();
            SMSHistoryAdapter.this.runnable = new Runnable() {
                @Override
                public void run() {
                    // The poller keeps reposting even when the player is null, updating nothing,
                    // until removeCallbacks cancels it.
                    if (mPlayer != null) {
                        int currentPosition = mPlayer.getCurrentPosition();
                        // Max is reset to the duration on every tick, so progress and max stay in
                        // the same millisecond units.
                        holder.voiceSeekbar.setMax(mPlayer.getDuration());
                        holder.voiceSeekbar.setProgress(currentPosition);
                        holder.startTimeTv.setText(createTimeLabel(currentPosition));

                        holder.durationTv.setText(createTimeLabel(mPlayer.getDuration()));
                        lastProgress = currentPosition;
                    }
                    handler.postDelayed(this, 100);
                }
            };
            handler.post(SMSHistoryAdapter.this.runnable);
        }

        /**
         * Resets this holder's views to idle even when no player exists, then releases the player
         * and cancels the poller.
         */
        private void stopPlaying() {
            Log.e(TAG, "calling stop playing ");
            isPlaying = false;
            playPauseBtnIv.setImageResource(R.drawable.vector_white_play);
            startTimeTv.setText("00:00");
            voiceSeekbar.setProgress(0);
            if (mPlayer != null) {
                try {
                    mPlayer.release();
                }
                catch (Exception e){
                    e.printStackTrace();
                }
                mPlayer = null;
            }
            removeCallbacks();
        }



    }
    /**
     * Formats milliseconds as minutes:seconds with only seconds padded: 75000 gives 1 min 15 s,
     * "1:15"; 65000 gives "1:05"; 600000 gives "10:00".
     */
    public String createTimeLabel(int time) {
        String timeLabel = "";
        int min = time / 1000 / 60;
        int sec = time / 1000 % 60;

        timeLabel = min + ":";
        if (sec < 10) timeLabel += "0";
        timeLabel += sec;

        return timeLabel;
    }

    /**
     * Cancels only the runnable currently stored, which updateSeekbar replaces on each call.
     */
    private void removeCallbacks() {
        Log.e(TAG, "removeCallbacks: inside" );
        if(handler!=null) {
            handler.removeCallbacks(runnable);
        }
    }
}
