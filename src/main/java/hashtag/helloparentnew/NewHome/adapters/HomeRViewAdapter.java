/*
 * Binds school feed items to cards and chooses for each item type ("Study material", "Voice
 * Message", "Gallery", "Calendar", "Diary", "Message from school", "Birthday", "Circular") which
 * views show. It also wires buttons that open files in an image screen or a web view, download
 * images, and play voice messages. Each bind copies item values (url, type, feed id, school,
 * student id) into hidden TextViews, and the click handlers later read those values back instead
 * of the item. Voice playback goes through one MediaPlayer field, one Handler and one seekbar
 * runnable shared by every row, while each item's playing flag sets its icon and seekbar updater
 * when it is bound. Binding a playing row sends its played status to the HomeVoicePlayListener
 * given to the constructor.
 */
package hashtag.helloparentnew.NewHome.adapters;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ablanco.zoomy.Zoomy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.asksira.loopingviewpager.LoopingViewPager;
import com.astritveliu.boom.Boom;
import com.chahinem.pageindicator.PageIndicator;
import com.google.android.material.card.MaterialCardView;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import hashtag.helloparentnew.NewHome.HomePageWebview;
import hashtag.helloparentnew.NewHome.HomeStudyMaterialImageActivity;
import hashtag.helloparentnew.NewHome.model.HomeFeedStatusItems;
import hashtag.helloparentnew.NewHome.model.HomePageItem;
import hashtag.helloparentnew.R;
import hashtag.helloparentnew.utils.CustomImageSlider;
import hashtag.helloparentnew.utils.ImageSliderAdapter;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * The adapter owns the playback state for the whole list, so the ViewHolder methods read and
 * replace these fields rather than keeping any of their own.
 */
public class HomeRViewAdapter extends RecyclerView.Adapter<HomeRViewAdapter.HomePageViewHolder> {
    private static final String TAG = "HomeRvAdapter";
    /**
     * The single player for all rows. startPlaying replaces it, and stopPlaying and stopPlayer
     * release it and set it back to null.
     */
    private MediaPlayer mPlayer;
    /**
     * Set true only inside the player's prepared listener and false by stopPlaying and stopPlayer.
     * The play button checks it to choose between its two branches.
     */
    private boolean isPlaying;
    /**
     * The seekbar updater most recently posted by updateSeekbar; removeCallbacks removes only this
     * one.
     */
    private Runnable runnable;
    /**
     * Created with no Looper argument, so it posts to the looper of the thread that builds the
     * adapter.
     */
    private Handler handler = new Handler();
    private Context mCtx;
    private List<HomePageItem> feedList;
    private ImageSliderAdapter imageSliderAdapter;
    /**
     * Receives the played-voice status built in onBindViewHolder for rows whose item is playing.
     */
    private HomeVoicePlayListener homeVoicePlayListener;
    /**
     * Adapter position of the row whose play button was last handled. It is -1 until the first
     * tap.
     */
    private int last_index = -1;
    private CardView cardView;


    /**
     * The context must be an Activity, because each ViewHolder casts it to Activity for Zoomy.
     */
    public HomeRViewAdapter(Context mCtx, List<HomePageItem> feedList,HomeVoicePlayListener homeVoicePlayListener) {
        this.mCtx = mCtx;
        this.feedList = feedList;
        this.homeVoicePlayListener=homeVoicePlayListener;
    }

    @NonNull
    @Override
    public HomePageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing false lets RecyclerView attach the row itself while the parent still supplies
        // the layout params.
        View view = LayoutInflater.from(mCtx).inflate(R.layout.new_homepage_recycleritem,parent,false);
        return new HomePageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull HomePageViewHolder holder, int position) {
        // Each bind first writes the shared text fields, then the type switch sets the visibility
        // of each view, and finally the click listeners are set. Listeners are set again on every
        // bind, replacing the ones from an earlier item.
        HomePageItem homePageItem = this.feedList.get(position);
        holder.contentTv.setText(homePageItem.getContent() + "");
        holder.dateTv.setText(" ("+homePageItem.getDate_feed()+")");
        String type=homePageItem.getType();
        if (homePageItem.getType().equals("Message from school")){
            holder.typeTv.setText("Message");
        }
        else {
            holder.typeTv.setText(homePageItem.getType() + "");
        }

        // The hidden TextViews filled here and below carry item data to the click handlers, which
        // read them through the holder and not through feedList. Appending "" turns a null value
        // into the text "null".
        holder.hdnImgUrl.setText(homePageItem.getUrl());
        String subject=homePageItem.getSubject();
        // Drops the first character, upper-cases the second and lower-cases the rest. For example,
        // "xMATHS" becomes "Subject Maths". A subject of three characters or fewer leaves the view
        // with its earlier text.
        if (subject.length()>3){
            holder.subjectTv.setText("Subject "+subject.substring(1,2).toUpperCase()+subject.substring(2,subject.length()).toLowerCase());
        }

        holder.hdnTypetext.setText(type+"");
       // The download button, the slider and its dots are hidden on each bind. The Gallery branch
       // shows them again, and a long press on the image also reveals the button.
       holder.imgDownloadBtnIv.setVisibility(View.GONE);
        holder.viewPager.setVisibility(View.GONE);
        holder.indicator.setVisibility(View.GONE);
        holder.hdnStudId.setText(homePageItem.getStudId()+"");
        holder.hdnFeeId.setText(homePageItem.getFeedId()+"");
        holder.hdnSchool.setText(homePageItem.getSchool()+"");

        // Each case sets visibility for the views it uses. A view that a case does not touch keeps
        // its state from the item this holder last showed.
        switch (type){
            case "Study material":
                holder.topicTv.setVisibility(View.GONE);
                holder.voiceLyt.setVisibility(View.GONE);
                holder.imgProg.setVisibility(View.GONE);
                holder.topicTv.setVisibility(View.GONE);
                if (homePageItem.getContent().isEmpty()){
                    holder.contentTv.setVisibility(View.GONE);
                }
                else {
                    holder.contentTv.setVisibility(View.VISIBLE);
                }
                holder.subjectTv.setVisibility(View.VISIBLE);

                holder.contentIv.setVisibility(View.GONE);
                holder.typeIv.setImageDrawable(ContextCompat.getDrawable(mCtx, R.drawable.vector_book_read));

                // With a url, the row shows only the view-file button and leaves the switch here.
                // The button's handler later reads the url back from hdnImgUrl.
                if (homePageItem.getUrl()!=null){
                    holder.viewFileBtn.setVisibility(View.VISIBLE);
                    String ext=homePageItem.getUrl().substring(homePageItem.getUrl().lastIndexOf(".")+1);
                    switch (ext){
                        case "jpg":
                            break;
                    }
                    break;
                }
                // without a url the item falls through to the voice message layout
            case "Voice Message":
                holder.voiceLyt.setVisibility(View.VISIBLE);
                holder.topicTv.setVisibility(View.GONE);
                holder.subjectTv.setVisibility(View.GONE);
                holder.contentTv.setVisibility(View.GONE);
                holder.viewFileBtn.setVisibility(View.GONE);
                holder.typeIv.setImageDrawable(ContextCompat.getDrawable(mCtx, R.drawable.vector_voice_message));
                holder.imgProg.setVisibility(View.GONE);
                break;

            case "Gallery":
                holder.voiceLyt.setVisibility(View.GONE);
                holder.subjectTv.setVisibility(View.GONE);
                holder.topicTv.setText("Album: "+homePageItem.getHeading());
                if (homePageItem.getContent().isEmpty()){
                    holder.contentTv.setVisibility(View.GONE);
                }
                else {
                    holder.contentTv.setVisibility(View.VISIBLE);
                }
                if (homePageItem.getHeading().isEmpty()){
                    holder.topicTv.setVisibility(View.GONE);
                }
                else {
                    holder.topicTv.setVisibility(View.VISIBLE);
                }
                // A JSON array of urls builds a looping slider with a page indicator. Without an
                // array, the single url loads into contentIv with a progress bar.
                if (homePageItem.getAlbumArray()!=null){
                    JSONArray jsonArray = homePageItem.getAlbumArray();
                    List<CustomImageSlider> imgSliderList = new ArrayList<>();
                    // An entry that getString cannot read is left out, so the slider can have
                    // fewer pages than the array has entries.
                    for (int i = 0; i < jsonArray.length(); i++) {
                        CustomImageSlider imageSlider = new CustomImageSlider();
                        String url = null;
                        try {
                            url = jsonArray.getString(i);
                            imageSlider.setImageUrl(url);
                            imgSliderList.add(imageSlider);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    // A new slider adapter is built on each bind. The field keeps only the one
                    // built most recently.
                    imageSliderAdapter = new ImageSliderAdapter(mCtx, imgSliderList, false);
                    holder.viewPager.setAdapter(imageSliderAdapter);
                    holder.indicator.attachTo(holder.viewPager);
                    holder.viewPager.setVisibility(View.VISIBLE);
                    holder.indicator.setVisibility(View.VISIBLE);
                }
                else {
                    holder.imgProg.setVisibility(View.VISIBLE);
                    holder.contentIv.setVisibility(View.VISIBLE);
                    // Both callbacks hide the progress bar, so it disappears whether or not the
                    // image loads.
                    Picasso.get().load(homePageItem.getUrl()).into(holder.contentIv, new Callback() {
                        @Override
                        public void onSuccess() {
                            holder.imgProg.setVisibility(View.GONE);
                        }

                        @Override
                        public void onError(Exception e) {
                            holder.imgProg.setVisibility(View.GONE);
                        }
                    });
                }

                holder.typeIv.setImageDrawable(ContextCompat.getDrawable(mCtx, R.drawable.vector_gallery_nw));
                holder.viewFileBtn.setVisibility(View.GONE);
                holder.imgDownloadBtnIv.setVisibility(View.VISIBLE);
                break;

            case "Calendar":
                holder.topicTv.setText(homePageItem.getHeading()+"");
                holder.typeIv.setVisibility(View.VISIBLE);
                holder.typeIv.setImageDrawable(ContextCompat.getDrawable(mCtx, R.drawable.vector_calendar));
                Log.e(TAG, "onBindViewHolder: inside calendar " );
                holder.voiceLyt.setVisibility(View.GONE);
                holder.subjectTv.setVisibility(View.GONE);
                holder.contentIv.setVisibility(View.GONE);
                holder.contentTv.setVisibility(View.VISIBLE);
                holder.viewFileBtn.setVisibility(View.GONE);
                holder.topicTv.setVisibility(View.VISIBLE);
                holder.imgProg.setVisibility(View.GONE);
                break;

            // The Diary and Message cases put the text into message_content and hide contentTv and
            // topicTv.
            case "Diary":
                holder.topicTv.setText("Topic: "+homePageItem.getHeading());
                holder.message_content.setText(homePageItem.getContent()+"");
                holder.message_content.setVisibility(View.VISIBLE);
                holder.voiceLyt.setVisibility(View.GONE);
                holder.subjectTv.setVisibility(View.GONE);
                holder.contentIv.setVisibility(View.GONE);
                holder.contentTv.setVisibility(View.GONE);
                holder.viewFileBtn.setVisibility(View.GONE);
                holder.topicTv.setVisibility(View.GONE);
                holder.imgProg.setVisibility(View.GONE);
                holder.typeIv.setImageDrawable(ContextCompat.getDrawable(mCtx, R.drawable.vector_diary));
                break;


            case "Message from school":
                holder.topicTv.setText("Topic: "+homePageItem.getHeading());
                holder.message_content.setText(homePageItem.getContent()+"");
                holder.message_content.setVisibility(View.VISIBLE);
                holder.voiceLyt.setVisibility(View.GONE);
                holder.subjectTv.setVisibility(View.GONE);
                holder.contentTv.setVisibility(View.GONE);
                holder.viewFileBtn.setVisibility(View.GONE);
                holder.topicTv.setVisibility(View.GONE);
                holder.typeIv.setImageDrawable(ContextCompat.getDrawable(mCtx, R.drawable.vector_sms));
                holder.imgProg.setVisibility(View.GONE);
                break;

            case "Birthday":
                holder.topicTv.setText(homePageItem.getHeading()+"");
                holder.typeIv.setVisibility(View.VISIBLE);
                holder.typeIv.setImageDrawable(ContextCompat.getDrawable(mCtx, R.drawable.ic_cake));
                Log.e(TAG, "onBindViewHolder: inside birthday " );
                holder.voiceLyt.setVisibility(View.GONE);
                holder.subjectTv.setVisibility(View.GONE);
                holder.contentIv.setVisibility(View.GONE);
                holder.contentTv.setVisibility(View.GONE);
                holder.viewFileBtn.setVisibility(View.GONE);
                holder.topicTv.setVisibility(View.VISIBLE);
                holder.imgProg.setVisibility(View.GONE);
                break;

            // The url is kept as the text of the hidden contentTv, and circular_btn reads it from
            // there when clicked. The link text shows only when the content is not empty.
            case "Circular":

                holder.voiceLyt.setVisibility(View.GONE);
                holder.subjectTv.setVisibility(View.GONE);
                holder.contentTv.setVisibility(View.GONE);
                if (homePageItem.getContent().isEmpty()){
                    holder.circular_link_tv.setVisibility(View.GONE);
                }
                else {
                    holder.circular_link_tv.setVisibility(View.VISIBLE);
                    holder.circular_link_tv.setText(homePageItem.getContent());
                }

                holder.viewFileBtn.setVisibility(View.GONE);
                holder.topicTv.setVisibility(View.GONE);

                holder.typeIv.setImageDrawable(ContextCompat.getDrawable(mCtx, R.drawable.circular));
                holder.imgProg.setVisibility(View.GONE);
                String ext = homePageItem.getUrl().substring(homePageItem.getUrl().lastIndexOf(".")+1);
                // The button appears, and contentTv receives the url, only when the heading is not
                // empty.
                if (homePageItem.getHeading().isEmpty()){
                    holder.circular_btn.setVisibility(View.GONE);

                }
                else {
                    holder.circular_btn.setVisibility(View.VISIBLE);
                    holder.contentTv.setText(homePageItem.getUrl());
                }
                break;
        }

        // This runs again each time a playing row is bound, so the listener can receive the same
        // feed's status more than once. The status carries the stored type, a played flag of true
        // and the feed id parsed back from hdnFeeId.
        if (homePageItem.isPlaying()){
            holder.playPauseBtnIv.setImageResource(R.drawable.vector_white_pause);
            holder.updateSeekbar(holder);
            String feed_id=holder.hdnFeeId.getText().toString();
            String school=holder.hdnSchool.getText().toString();
            String stud_id=holder.hdnStudId.getText().toString();
            String type_feed=holder.hdnTypetext.getText().toString();
            List<HomeFeedStatusItems> statusItems=new ArrayList<>();
            HomeFeedStatusItems statusItem=new HomeFeedStatusItems();
            statusItem.setFeedType(type_feed);
            statusItem.setPlayedVoice(true);
            statusItem.setFeedId(Integer.parseInt(feed_id));
            statusItems.add(statusItem);
            homeVoicePlayListener.sendVoiceStatus(statusItems);

        }else {
            holder.playPauseBtnIv.setImageResource(R.drawable.vector_white_play);
        }
        //manageseek bar
        holder.manageSeekbar(holder);
        // ext is the text after the last '.', file is the text after the last '/', and the title
        // is file without its extension. For example, ".../files/notice.pdf" gives "pdf",
        // "notice.pdf" and "notice" and opens in the web view, while a png, jpg or jpeg opens in
        // the image activity. A last path segment without a '.' is the title whole.
        holder.circular_btn.setOnClickListener(v -> {
            String  url = holder.contentTv.getText().toString();
            String ext = url.substring(url.lastIndexOf(".")+1);
            String file=url.substring(url.lastIndexOf("/")+1);
            String file_title=file.contains(".") ? file.substring(0,file.lastIndexOf('.')) : file;
            switch (ext){
                case "jpg":
                case "jpeg":
                case "png":
                    String fileName = url.substring(url.lastIndexOf("/"), url.length());
                    // The file name is rebuilt from the title and the extension. For example,
                    // ".../x/notice.png" gives "notice.png".
                    String file_name=file_title+"."+ext;
                    Intent intent = new Intent(mCtx, HomeStudyMaterialImageActivity.class);
                    intent.putExtra("url",url);
                    intent.putExtra("filename",file_name);
                    v.getContext().startActivity(intent);
                    break;
                default:
                    Intent in = new Intent(mCtx, HomePageWebview.class);
                    in.putExtra("url",url);
                    mCtx.startActivity(in);
                    break;
            }
        });
        // Acts only when the stored type is "Study material". Images open in
        // HomeStudyMaterialImageActivity and every other extension opens in HomePageWebview, in
        // the same way as the circular button.
        holder.viewFileBtn.setOnClickListener(v -> {

                    if (holder.hdnTypetext.getText().equals("Study material")) {
                        String  url = holder.hdnImgUrl.getText().toString();
                        String ext = url.substring(url.lastIndexOf(".")+1);
                        String file=url.substring(url.lastIndexOf("/")+1);
                        // Here the title takes everything before the last '.' of the last path
                        // segment. For example, "a/b/test.v2.pdf" gives "test.v2".
                        String file_title=file.substring(0,file.lastIndexOf('.'));
                        switch (ext){
                            case "jpg":
                            case "jpeg":
                            case "png":
                                String fileName = url.substring(url.lastIndexOf("/"), url.length());
                                String file_name=file_title+"."+ext;

                                Intent intent = new Intent(mCtx, HomeStudyMaterialImageActivity.class);
                                intent.putExtra("url",url);
                                intent.putExtra("filename",file_name);
                                v.getContext().startActivity(intent);

                                break;
                            default:
                                Intent in = new Intent(mCtx, HomePageWebview.class);
                                in.putExtra("url",url);
                                mCtx.startActivity(in);
                                break;
                        }
                    }
        });



        //to download images
        //----------------------------
        holder.imgDownloadBtnIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    // Only jpg, jpeg and png urls download. Any other extension matches no case,
                    // so the tap does nothing.
                    String  url = holder.hdnImgUrl.getText().toString();
                    String ext = url.substring(url.lastIndexOf(".")+1);
                    String file=url.substring(url.lastIndexOf("/")+1);
                    String file_title=file.substring(0,file.lastIndexOf('.'));
                    switch (ext){
                        case "jpg":
                        case "jpeg":
                        case "png":
                            String fileName = url.substring(url.lastIndexOf("/"), url.length());
                            String file_name=file_title+"."+ext;
                            // Checks whether the public Downloads folder already has title.ext.
                            // For example, ".../gallery/trip.jpg" is checked as
                            // Downloads/trip.jpg, the same path the request below writes to.
                            File out=new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath() + "/" + file_name);
                            if (!out.exists()){
                                DownloadManager downloadmanager = (DownloadManager) mCtx.getSystemService(
                                        Context.DOWNLOAD_SERVICE);
                                DownloadManager.Request request = new DownloadManager.Request(
                                        Uri.parse(url));
                                request.setTitle(file_title);
                                request.setDescription("Downloading...");
                                // Lets the media scanner index the finished file, so the image can
                                // appear in gallery apps.
                                request.allowScanningByMediaScanner();
                                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE);
                                Toast.makeText(mCtx,"Downloading..",Toast.LENGTH_LONG).show();
                                // Uses the same title.ext name as the existence check above, so a
                                // second tap after the file has finished finds it and shows
                                // "Already Downloaded".
                                request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, file_title+"."+ext);
                                // get download service and enqueue file
                                downloadmanager.enqueue(request);
                            }
                            else{
                                Toast.makeText(mCtx,"Already Downloaded",Toast.LENGTH_LONG).show();
                            }
                            break;
                    }

            }
        });



        //long press on the image shows the download button
        //---------------------------------------------

        holder.contentIv.setOnLongClickListener(v -> {
            Log.e(TAG, "onBindViewHolder: insi onlonglik" );
            holder.imgDownloadBtnIv.setVisibility(View.VISIBLE);
            return true;
        });



    }

    /**
     * Releases the shared player and stops the seekbar updater. It does nothing unless isPlaying
     * is set or a player exists, as it does before playback has started.
     */
    public void stopPlayer() {
        if (isPlaying || mPlayer != null) {
            if (mPlayer != null) {
                try {
                    mPlayer.release();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                mPlayer = null;
                removeCallbacks();
            }
            isPlaying = false;
        }
    }

    /**
     * Posts the read status to the school's server. The base address comes from "pathschool" in
     * the "myprefer" preferences, followed by a fixed php path. The response and any error are
     * only logged.
     */
    public void sendVoicePlayedStatus(String feed_id,String school,String stud_id,String type) {
        StringRequest stringRequest = new StringRequest(
                Request.Method.POST, mCtx.getSharedPreferences("myprefer", Context.MODE_PRIVATE).getString("pathschool", "") + "/androidhome/android_parent_feed_update_read_status.php",
                response -> Log.e(TAG, "sendVoicePlayedStatus: reesponse "+response),
                error -> Log.e(TAG, "volleyError : " + error.networkResponse)) {
            @Override
            protected Map<String, String> getParams() {
                Log.e(TAG, "getParams: stud_id is "+stud_id);
                Log.e(TAG, "getParams: school name is "+school);
                Log.e(TAG, "getParams: feed id is "+feed_id);
                Map<String, String> params = new HashMap<>();
                params.put("feed_id",feed_id );
                params.put("school_name",school);
                params.put("stud_id", stud_id);
                params.put("feed_type", type);
                return params;
            }
        };

        // Each call builds a new Volley queue, and caching is turned off for the request.
        RequestQueue requestQueue = Volley.newRequestQueue(mCtx);
        stringRequest.setShouldCache(false);
        requestQueue.add(stringRequest);

    }

    /**
     * Turns milliseconds into m:ss, padding the seconds to two digits but not the minutes. For
     * example, 125000 gives 2 min 5 sec, which is "2:05", and 0 gives "0:00".
     */
    public String createTimeLabel(int duration) {
        String timeLabel = "";
        int min = duration / 1000 / 60;
        int sec = duration / 1000 % 60;
        timeLabel = min + ":";
        if (sec < 10) timeLabel += "0";
        timeLabel += sec;
        return timeLabel;
    }
    /**
     * Removes the runnable stored last, the only one posted, since each updateSeekbar call removes
     * the one before it replaces the field.
     */
    private void removeCallbacks() {
        Log.e(TAG, "removeCallbacks: inside" );
        if (handler != null) {
            handler.removeCallbacks(runnable);
        }
    }

    @Override
    public long getItemId(int position) {
        // Returns the item's unique id in place of its position.
        return feedList.get(position).getUniqueId();
    }

    @Override
    public int getItemCount() {
        return feedList.size();
    }

    /**
     * Returning the position gives each row its own view type. RecyclerView pools holders by type,
     * so a holder built for one position is not recycled for another position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Holds the views of one card and the playback controls. Its playback methods work on the
     * adapter's shared player, handler and runnable, so a stop from any row ends the playback that
     * is running.
     */
    class HomePageViewHolder extends RecyclerView.ViewHolder {
        private TextView topicTv;
        private TextView subjectTv;
        private TextView dateTv;
        private TextView contentTv;
        private ImageView contentIv;
        private TextView typeTv;
        private TextView hdnImgUrl;
        private ImageView typeIv;
        private Button viewFileBtn;
        private MaterialCardView parentcard;
        private TextView hdnTypetext;
        private ImageView imgDownloadBtnIv;
        private TextView voiceStartTime;
        private TextView voiceDurationTime;
        private ConstraintLayout voiceLyt;
        private ImageView playPauseBtnIv;
        private SeekBar voiceSeekbar;
        private TextView message_content,circular_link_tv;
        private Button circular_btn;
        private TextView hdnFeeId;
        private TextView hdnSchool;
        private TextView hdnStudId;
        private LoopingViewPager viewPager;
        private ProgressBar imgProg;
        private PageIndicator indicator;
        private int lastProgress = 0;

        /**
         * Looks up every view once. It also adds the Boom press effect to the view-file button and
         * registers Zoomy on the content image.
         */
        public HomePageViewHolder(@NonNull View itemView) {
            super(itemView);
            topicTv=itemView.findViewById(R.id.home_rv_item_topic);
            subjectTv=itemView.findViewById(R.id.home_rv_item_subject);
            dateTv=itemView.findViewById(R.id.home_rv_item_date_tv);
            contentTv=itemView.findViewById(R.id.home_rv_item_content_tv);
            contentIv=itemView.findViewById(R.id.home_rv_item_content_iv);
            typeTv=itemView.findViewById(R.id.home_rv_item_type_tv);
            hdnImgUrl=itemView.findViewById(R.id.home_rv_hdn_url);
            typeIv=itemView.findViewById(R.id.home_rv_item_type_iv);
            viewFileBtn=itemView.findViewById(R.id.home_rv_ext_btn);
            parentcard=itemView.findViewById(R.id.home_item_card);
            hdnTypetext=itemView.findViewById(R.id.home_rv_hdn_type);
            imgDownloadBtnIv=itemView.findViewById(R.id.home_rv_item_content_iv_img_btn);
            voiceLyt=itemView.findViewById(R.id.voice_playback_lyt);
            voiceStartTime=itemView.findViewById(R.id.audio_time_startt);
            voiceDurationTime=itemView.findViewById(R.id.audio_duration_tv);
            playPauseBtnIv=itemView.findViewById(R.id.voice_play_pause_imgvw);
            voiceSeekbar=itemView.findViewById(R.id.voice_seekBar);
            hdnFeeId=itemView.findViewById(R.id.home_rv_hdn_feedid);
            hdnSchool=itemView.findViewById(R.id.home_rv_hdn_school);
            hdnStudId=itemView.findViewById(R.id.home_rv_hdn_studid);
            imgProg=itemView.findViewById(R.id.home_rv_item_img_progressBar);
            message_content=itemView.findViewById(R.id.home_message_tv);
            circular_link_tv=itemView.findViewById(R.id.home_circular_link_tv);
            circular_btn=itemView.findViewById(R.id.home_view_circular_btn);
            viewPager=itemView.findViewById(R.id.home_rv_viewpager);
            indicator=itemView.findViewById(R.id.home_rv_indicator);
            new Boom(viewFileBtn);
            //zoom in view
            Zoomy.Builder builder=new Zoomy.Builder((Activity) mCtx).target(contentIv);
            builder.register();


            // Reads the url from this holder's hidden TextView and the item from the holder's
            // current adapter position when the tap happens.
            playPauseBtnIv.setOnClickListener(v -> {
                String url = hdnImgUrl.getText().toString();
                int position = getAdapterPosition();
                HomePageItem currentItem = feedList.get(position);
                // When the shared isPlaying flag is false, the tap flips this item's flag. A row
                // that was marked playing stops, and any other row starts playing.
                if (!isPlaying) {
                    if (currentItem.isPlaying()) {
                        currentItem.setPlaying(false);
                        stopPlaying();
                    } else {
                        currentItem.setPlaying(true);
                        startPlaying(currentItem, url, position);
                    }
                    notifyItemChanged(position);
                    last_index = position;
                } else {
                    Log.e(TAG, "voicePlayMtd: last index "+last_index);
                    Log.e(TAG, "voicePlayMtd: position "+position);
                    stopPlaying();
                    if (position == last_index) {
                        stopPlaying();
                        currentItem.setPlaying(false);
                        notifyItemChanged(position);
                    } else {
                        markAllPaused();
                        currentItem.setPlaying(true);
                        notifyItemChanged(position);
                        startPlaying(currentItem, url, position);
                        last_index = position;
                    }
                }
            });

        }
        /**
         * Builds a new player for the url and switches the icon to pause at once, before
         * preparation has finished. The completion listener clears the item's flag and stops the
         * shared player.
         */
        private void startPlaying(HomePageItem homePageItem, String url, int position) {
            AudioManager audioManager = (AudioManager) mCtx.getSystemService(Context.AUDIO_SERVICE);
            int volume=0;
            if (audioManager != null) {
                volume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            }
            Log.e(TAG, "startPlaying: volume is "+volume);
            // A music-stream volume under 5 only shows a hint, and playback continues.
            if (volume < 5) {
                Toast.makeText(mCtx, "Please Raise The Volume Up", Toast.LENGTH_LONG).show();
            }
            mPlayer = new MediaPlayer();
            playPauseBtnIv.setImageResource(R.drawable.vector_white_pause);
            Log.e(TAG, "startPlaying: recording url is "+url );
            try {
                // prepare() is synchronous and blocks the calling thread while the remote url
                // loads. An IOException goes to the catch below.
                mPlayer.setDataSource(url);
                mPlayer.prepare();
                mPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mediaPlayer) {
                        mediaPlayer.start();
                        isPlaying = true;
                    }
                });
                // When the track ends, the item is marked stopped and rebound, so its icon goes
                // back to play and stopPlaying removes the seekbar updater.
                mPlayer.setOnCompletionListener(mediaPlayer -> {
                    homePageItem.setPlaying(false);
                    notifyItemChanged(position);
                    stopPlaying();
                });
            } catch (IOException e) {
                Log.e("LOG_TAG", "prepare() failed");
                // Nothing plays: the row is shown stopped and reports no played status.
                homePageItem.setPlaying(false);
                stopPlaying();
            }
        }
        private void manageSeekbar(HomeRViewAdapter.HomePageViewHolder holder) {
            holder.voiceSeekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    // Seeks only when the user drags. The setProgress calls from updateSeekbar
                    // also arrive here, but with fromUser false they do not seek.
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
        private void voicePlayMtd(HomeRViewAdapter.HomePageViewHolder holder, String url) {

        }
        /**
         * Clears the playing flag on every item and rebinds all rows, so no row keeps a pause icon
         * or a seekbar updater.
         */
        private void markAllPaused() {
            for (int i = 0; i < feedList.size(); i++) {
                feedList.get(i).setPlaying(false);
                // Sets each element back to itself, so the list keeps the same items.
                feedList.set(i, feedList.get(i));
            }
            notifyDataSetChanged();
        }
        private void updateSeekbar(HomeRViewAdapter.HomePageViewHolder holder) {
            // The runnable reposts itself every 100 ms even while mPlayer is null, and it stops
            // only when removeCallbacks removes it. The seekbar max is set to the duration in
            // milliseconds, so progress and player position share units. The one posted by an
            // earlier bind is removed first, so a rebound row keeps a single updater.
            removeCallbacks();
            runnable = new Runnable() {
                @Override
                public void run() {
                    if (mPlayer != null) {
                        int currentPos = mPlayer.getCurrentPosition();
                        holder.voiceSeekbar.setMax(mPlayer.getDuration());
                        holder.voiceSeekbar.setProgress(currentPos);
                        holder.voiceStartTime.setText("" + createTimeLabel(currentPos));
                        holder.voiceDurationTime.setText("" + createTimeLabel(mPlayer.getDuration()));
                        lastProgress = currentPos;
                    }
                    handler.postDelayed(this, 100);
                }
            };
            handler.post(runnable);

        }
        /**
         * Resets this holder's icon, start time and seekbar. It then releases the shared player
         * and removes the shared updater, whichever row they belonged to.
         */
        private void stopPlaying() {
            Log.e(TAG, "calling stop playing " );
            // Cleared before the release, so the next tap on the play button takes the start
            // branch.
            isPlaying = false;
            playPauseBtnIv.setImageResource(R.drawable.vector_white_play);
            voiceStartTime.setText("00:00");
            voiceSeekbar.setProgress(0);
            if (mPlayer != null) {
                try {
                    mPlayer.release();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                mPlayer = null;
            }
            removeCallbacks();
        }

    }
}
