/*
 * Holds typed references to the views of the new_homepage_recycleritem layout, whose root is a
 * MaterialCardView. Both inflate overloads inflate that layout and pass the resulting tree to
 * bind. bind looks up each child view by id in a fixed order and constructs an instance only after
 * every lookup has succeeded. If any id is absent, bind throws a NullPointerException naming the
 * first missing id, so a caller gets either a fully populated binding or none at all. Every field
 * of a built binding is final and points into the same view tree that getRoot returns.
 */
package hashtag.helloparent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.asksira.loopingviewpager.LoopingViewPager;
import com.chahinem.pageindicator.PageIndicator;
import com.google.android.material.card.MaterialCardView;

import hashtag.helloparent.R;

public final class NewHomepageRecycleritemBinding implements ViewBinding {
    /**
     * Root of the inflated tree. It is private and exposed through getRoot, which narrows the
     * ViewBinding return type to MaterialCardView.
     */
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final TextView audioDurationTv;

    @NonNull
    public final TextView audioTimeStartt;

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final TextView homeCircularLinkTv;

    /**
     * This view is not looked up by id. bind assigns the root view itself here, so this field and
     * getRoot return the same object.
     */
    @NonNull
    public final MaterialCardView homeItemCard;

    @NonNull
    public final TextView homeMessageTv;

    @NonNull
    public final Button homeRvExtBtn;

    @NonNull
    public final TextView homeRvHdn;

    @NonNull
    public final TextView homeRvHdnFeedid;

    @NonNull
    public final TextView homeRvHdnSchool;

    @NonNull
    public final TextView homeRvHdnStudid;

    @NonNull
    public final TextView homeRvHdnType;

    @NonNull
    public final TextView homeRvHdnUrl;

    @NonNull
    public final PageIndicator homeRvIndicator;

    @NonNull
    public final ImageView homeRvItemContentIv;

    @NonNull
    public final ImageView homeRvItemContentIvImgBtn;

    @NonNull
    public final TextView homeRvItemContentTv;

    @NonNull
    public final TextView homeRvItemDateTv;

    @NonNull
    public final ProgressBar homeRvItemImgProgressBar;

    @NonNull
    public final TextView homeRvItemSubject;

    @NonNull
    public final TextView homeRvItemTopic;

    @NonNull
    public final ImageView homeRvItemTypeIv;

    @NonNull
    public final TextView homeRvItemTypeTv;

    @NonNull
    public final LoopingViewPager homeRvViewpager;

    @NonNull
    public final Button homeViewCircularBtn;

    @NonNull
    public final LinearLayout linearLayout1;

    @NonNull
    public final TextView textView5;

    @NonNull
    public final ImageView voicePlayPauseImgvw;

    @NonNull
    public final ConstraintLayout voicePlaybackLyt;

    @NonNull
    public final SeekBar voiceSeekBar;

    /**
     * The constructor is private, so instances come only from bind, which makes sure every
     * argument is non-null before calling it. The constructor only stores the references and does
     * no checking of its own.
     */
    private NewHomepageRecycleritemBinding(@NonNull MaterialCardView rootView,
            @NonNull TextView audioDurationTv, @NonNull TextView audioTimeStartt,
            @NonNull Guideline guideline, @NonNull TextView homeCircularLinkTv,
            @NonNull MaterialCardView homeItemCard, @NonNull TextView homeMessageTv,
            @NonNull Button homeRvExtBtn, @NonNull TextView homeRvHdn,
            @NonNull TextView homeRvHdnFeedid, @NonNull TextView homeRvHdnSchool,
            @NonNull TextView homeRvHdnStudid, @NonNull TextView homeRvHdnType,
            @NonNull TextView homeRvHdnUrl, @NonNull PageIndicator homeRvIndicator,
            @NonNull ImageView homeRvItemContentIv, @NonNull ImageView homeRvItemContentIvImgBtn,
            @NonNull TextView homeRvItemContentTv, @NonNull TextView homeRvItemDateTv,
            @NonNull ProgressBar homeRvItemImgProgressBar, @NonNull TextView homeRvItemSubject,
            @NonNull TextView homeRvItemTopic, @NonNull ImageView homeRvItemTypeIv,
            @NonNull TextView homeRvItemTypeTv, @NonNull LoopingViewPager homeRvViewpager,
            @NonNull Button homeViewCircularBtn, @NonNull LinearLayout linearLayout1,
            @NonNull TextView textView5, @NonNull ImageView voicePlayPauseImgvw,
            @NonNull ConstraintLayout voicePlaybackLyt, @NonNull SeekBar voiceSeekBar) {
        this.rootView = rootView;
        this.audioDurationTv = audioDurationTv;
        this.audioTimeStartt = audioTimeStartt;
        this.guideline = guideline;
        this.homeCircularLinkTv = homeCircularLinkTv;
        this.homeItemCard = homeItemCard;
        this.homeMessageTv = homeMessageTv;
        this.homeRvExtBtn = homeRvExtBtn;
        this.homeRvHdn = homeRvHdn;
        this.homeRvHdnFeedid = homeRvHdnFeedid;
        this.homeRvHdnSchool = homeRvHdnSchool;
        this.homeRvHdnStudid = homeRvHdnStudid;
        this.homeRvHdnType = homeRvHdnType;
        this.homeRvHdnUrl = homeRvHdnUrl;
        this.homeRvIndicator = homeRvIndicator;
        this.homeRvItemContentIv = homeRvItemContentIv;
        this.homeRvItemContentIvImgBtn = homeRvItemContentIvImgBtn;
        this.homeRvItemContentTv = homeRvItemContentTv;
        this.homeRvItemDateTv = homeRvItemDateTv;
        this.homeRvItemImgProgressBar = homeRvItemImgProgressBar;
        this.homeRvItemSubject = homeRvItemSubject;
        this.homeRvItemTopic = homeRvItemTopic;
        this.homeRvItemTypeIv = homeRvItemTypeIv;
        this.homeRvItemTypeTv = homeRvItemTypeTv;
        this.homeRvViewpager = homeRvViewpager;
        this.homeViewCircularBtn = homeViewCircularBtn;
        this.linearLayout1 = linearLayout1;
        this.textView5 = textView5;
        this.voicePlayPauseImgvw = voicePlayPauseImgvw;
        this.voicePlaybackLyt = voicePlaybackLyt;
        this.voiceSeekBar = voiceSeekBar;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching, so the root's layout_ attributes are not
     * resolved against any container. Use the three-argument form with a parent when the view will
     * go into a RecyclerView or another ViewGroup.
     */
    @NonNull
    public static NewHomepageRecycleritemBinding inflate(@NonNull LayoutInflater inflater) {
        // attachToParent must be false here, because the three-argument form calls addView
        // directly on the parent, which is null on this path.
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because the method calls
     * parent.addView on it directly. With a null parent and true, that call throws a
     * NullPointerException.
     */
    @NonNull
    public static NewHomepageRecycleritemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching is requested. The parent still
        // supplies layout params for the root, the add happens separately below, and the returned
        // root is the layout's own root rather than the parent.
        View root = inflater.inflate(R.layout.new_homepage_recycleritem, parent, false);
        // The view is added after inflation but before bind runs, so it is already inside the
        // parent if bind later throws for a missing id.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Resolves each view with findViewById on the given root, which searches the root and its
     * descendants, in the same order as the fields. For example, if home_rv_hdn_type were absent,
     * the lookups up to home_rv_hdn_studid succeed, id is left holding home_rv_hdn_type, and the
     * exception message names that resource. The root must be a MaterialCardView, or the cast
     * below throws ClassCastException.
     */
    @NonNull
    public static NewHomepageRecycleritemBinding bind(@NonNull View rootView) {
        // On the first missing view, break out with its id for the error message.
        int id;
        // The labeled block lets every failed lookup jump to the single throw after it. Normal
        // completion leaves through the return inside the block, so reaching the code after the
        // block always means a lookup failed.
        missingId: {
            id = R.id.audio_duration_tv;
            TextView audioDurationTv = rootView.findViewById(id);
            if (audioDurationTv == null) {
                break missingId;
            }

            id = R.id.audio_time_startt;
            TextView audioTimeStartt = rootView.findViewById(id);
            if (audioTimeStartt == null) {
                break missingId;
            }

            id = R.id.guideline;
            Guideline guideline = rootView.findViewById(id);
            if (guideline == null) {
                break missingId;
            }

            id = R.id.home_circular_link_tv;
            TextView homeCircularLinkTv = rootView.findViewById(id);
            if (homeCircularLinkTv == null) {
                break missingId;
            }

            // The cast runs before the later lookups, so a root of the wrong type fails with
            // ClassCastException even if some following ids are also missing. The first four
            // lookups run before this cast and can still report a missing id first.
            MaterialCardView homeItemCard = (MaterialCardView) rootView;

            id = R.id.home_message_tv;
            TextView homeMessageTv = rootView.findViewById(id);
            if (homeMessageTv == null) {
                break missingId;
            }

            id = R.id.home_rv_ext_btn;
            Button homeRvExtBtn = rootView.findViewById(id);
            if (homeRvExtBtn == null) {
                break missingId;
            }

            id = R.id.home_rv_hdn;
            TextView homeRvHdn = rootView.findViewById(id);
            if (homeRvHdn == null) {
                break missingId;
            }

            id = R.id.home_rv_hdn_feedid;
            TextView homeRvHdnFeedid = rootView.findViewById(id);
            if (homeRvHdnFeedid == null) {
                break missingId;
            }

            id = R.id.home_rv_hdn_school;
            TextView homeRvHdnSchool = rootView.findViewById(id);
            if (homeRvHdnSchool == null) {
                break missingId;
            }

            id = R.id.home_rv_hdn_studid;
            TextView homeRvHdnStudid = rootView.findViewById(id);
            if (homeRvHdnStudid == null) {
                break missingId;
            }

            id = R.id.home_rv_hdn_type;
            TextView homeRvHdnType = rootView.findViewById(id);
            if (homeRvHdnType == null) {
                break missingId;
            }

            id = R.id.home_rv_hdn_url;
            TextView homeRvHdnUrl = rootView.findViewById(id);
            if (homeRvHdnUrl == null) {
                break missingId;
            }

            id = R.id.home_rv_indicator;
            PageIndicator homeRvIndicator = rootView.findViewById(id);
            if (homeRvIndicator == null) {
                break missingId;
            }

            id = R.id.home_rv_item_content_iv;
            ImageView homeRvItemContentIv = rootView.findViewById(id);
            if (homeRvItemContentIv == null) {
                break missingId;
            }

            id = R.id.home_rv_item_content_iv_img_btn;
            ImageView homeRvItemContentIvImgBtn = rootView.findViewById(id);
            if (homeRvItemContentIvImgBtn == null) {
                break missingId;
            }

            id = R.id.home_rv_item_content_tv;
            TextView homeRvItemContentTv = rootView.findViewById(id);
            if (homeRvItemContentTv == null) {
                break missingId;
            }

            id = R.id.home_rv_item_date_tv;
            TextView homeRvItemDateTv = rootView.findViewById(id);
            if (homeRvItemDateTv == null) {
                break missingId;
            }

            id = R.id.home_rv_item_img_progressBar;
            ProgressBar homeRvItemImgProgressBar = rootView.findViewById(id);
            if (homeRvItemImgProgressBar == null) {
                break missingId;
            }

            id = R.id.home_rv_item_subject;
            TextView homeRvItemSubject = rootView.findViewById(id);
            if (homeRvItemSubject == null) {
                break missingId;
            }

            id = R.id.home_rv_item_topic;
            TextView homeRvItemTopic = rootView.findViewById(id);
            if (homeRvItemTopic == null) {
                break missingId;
            }

            id = R.id.home_rv_item_type_iv;
            ImageView homeRvItemTypeIv = rootView.findViewById(id);
            if (homeRvItemTypeIv == null) {
                break missingId;
            }

            id = R.id.home_rv_item_type_tv;
            TextView homeRvItemTypeTv = rootView.findViewById(id);
            if (homeRvItemTypeTv == null) {
                break missingId;
            }

            id = R.id.home_rv_viewpager;
            LoopingViewPager homeRvViewpager = rootView.findViewById(id);
            if (homeRvViewpager == null) {
                break missingId;
            }

            id = R.id.home_view_circular_btn;
            Button homeViewCircularBtn = rootView.findViewById(id);
            if (homeViewCircularBtn == null) {
                break missingId;
            }

            id = R.id.linearLayout1;
            LinearLayout linearLayout1 = rootView.findViewById(id);
            if (linearLayout1 == null) {
                break missingId;
            }

            id = R.id.textView5;
            TextView textView5 = rootView.findViewById(id);
            if (textView5 == null) {
                break missingId;
            }

            id = R.id.voice_play_pause_imgvw;
            ImageView voicePlayPauseImgvw = rootView.findViewById(id);
            if (voicePlayPauseImgvw == null) {
                break missingId;
            }

            id = R.id.voice_playback_lyt;
            ConstraintLayout voicePlaybackLyt = rootView.findViewById(id);
            if (voicePlaybackLyt == null) {
                break missingId;
            }

            id = R.id.voice_seekBar;
            SeekBar voiceSeekBar = rootView.findViewById(id);
            if (voiceSeekBar == null) {
                break missingId;
            }

            // Reached only when every lookup has returned a non-null view. The root is cast again
            // here and passed both as rootView and, through homeItemCard, as the card field.
            return new NewHomepageRecycleritemBinding((MaterialCardView) rootView, audioDurationTv,
                    audioTimeStartt, guideline, homeCircularLinkTv, homeItemCard, homeMessageTv,
                    homeRvExtBtn, homeRvHdn, homeRvHdnFeedid, homeRvHdnSchool, homeRvHdnStudid,
                    homeRvHdnType, homeRvHdnUrl, homeRvIndicator, homeRvItemContentIv,
                    homeRvItemContentIvImgBtn, homeRvItemContentTv, homeRvItemDateTv,
                    homeRvItemImgProgressBar, homeRvItemSubject, homeRvItemTopic,
                    homeRvItemTypeIv, homeRvItemTypeTv, homeRvViewpager, homeViewCircularBtn,
                    linearLayout1, textView5, voicePlayPauseImgvw, voicePlaybackLyt, voiceSeekBar);
        }
        // id still holds the value assigned just before the failing lookup, so getResourceName
        // turns it into the full package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws instead of returning null, in line with the @NonNull return contract of bind and
        // both inflate methods.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
