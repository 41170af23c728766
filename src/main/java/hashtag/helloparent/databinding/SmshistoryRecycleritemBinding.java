/*
 * Wraps one inflated smshistory_recycleritem layout, whose root is a MaterialCardView, and exposes
 * its views as final fields. Both inflate methods create the view tree and hand its root to bind.
 * bind looks up the ten child views by ID in a fixed order and passes them, with the root, to the
 * private constructor. If a lookup fails, bind throws a NullPointerException that names the
 * missing ID, so every field of a returned binding is non-null. The fields are set once and never
 * reassigned, so the binding keeps the same view references for its lifetime.
 */
package hashtag.helloparent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

import hashtag.helloparent.R;

public final class SmshistoryRecycleritemBinding implements ViewBinding {
  /**
   * The root card that getRoot returns; homeItemCard refers to the same object, because bind
   * passes the root for both.
   */
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Not looked up by ID: bind fills it with the root view itself, cast to MaterialCardView.
   */
  @NonNull
  public final MaterialCardView homeItemCard;

  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final ImageView smsHistVoicePlayPauseImgvw;

  @NonNull
  public final TextView smsHistoryAudioDurationTv;

  @NonNull
  public final TextView smsHistoryAudioTimeStartt;

  @NonNull
  public final ConstraintLayout smsHistoryVoicePlaybackLyt;

  @NonNull
  public final SeekBar smsHistoryVoiceSeekBar;

  @NonNull
  public final TextView smshistoryRvHdnUrl;

  @NonNull
  public final TextView smshistoryRvItemDateTv;

  @NonNull
  public final TextView smshistoryRvMsgContent;

  @NonNull
  public final TextView smshistoryRvSenderName;

  /**
   * Private, so instances come only from bind, after all the lookups have succeeded.
   */
  private SmshistoryRecycleritemBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView homeItemCard, @NonNull LinearLayout linearLayout1,
      @NonNull ImageView smsHistVoicePlayPauseImgvw, @NonNull TextView smsHistoryAudioDurationTv,
      @NonNull TextView smsHistoryAudioTimeStartt,
      @NonNull ConstraintLayout smsHistoryVoicePlaybackLyt,
      @NonNull SeekBar smsHistoryVoiceSeekBar, @NonNull TextView smshistoryRvHdnUrl,
      @NonNull TextView smshistoryRvItemDateTv, @NonNull TextView smshistoryRvMsgContent,
      @NonNull TextView smshistoryRvSenderName) {
    this.rootView = rootView;
    this.homeItemCard = homeItemCard;
    this.linearLayout1 = linearLayout1;
    this.smsHistVoicePlayPauseImgvw = smsHistVoicePlayPauseImgvw;
    this.smsHistoryAudioDurationTv = smsHistoryAudioDurationTv;
    this.smsHistoryAudioTimeStartt = smsHistoryAudioTimeStartt;
    this.smsHistoryVoicePlaybackLyt = smsHistoryVoicePlaybackLyt;
    this.smsHistoryVoiceSeekBar = smsHistoryVoiceSeekBar;
    this.smshistoryRvHdnUrl = smshistoryRvHdnUrl;
    this.smshistoryRvItemDateTv = smshistoryRvItemDateTv;
    this.smshistoryRvMsgContent = smshistoryRvMsgContent;
    this.smshistoryRvSenderName = smshistoryRvSenderName;
  }

  /**
   * Returns the card that was inflated or handed to bind, typed as MaterialCardView rather than
   * View.
   */
  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a parent
   * ViewGroup.
   */
  @NonNull
  public static SmshistoryRecycleritemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets parent but always with attachToRoot false, so the parent can supply the
   * root's layout params without the view being added. Adding is then done by hand, and only when
   * attachToParent is true. With attachToParent true and a null parent, parent.addView throws
   * NullPointerException.
   */
  @NonNull
  public static SmshistoryRecycleritemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.smshistory_recycleritem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmshistoryRecycleritemBinding bind(@NonNull View rootView) {
    // The cast comes before any lookup, so a root that is not a MaterialCardView fails at once
    // with ClassCastException. A null root passes the cast and fails at the first findViewById
    // with NullPointerException.
    MaterialCardView homeItemCard = (MaterialCardView) rootView;

    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // Each break leaves id holding the ID that was just tried. For example, if both
    // smshistory_rv_hdn_url and smshistory_rv_sender_name are absent, the lookups stop at
    // smshistory_rv_hdn_url and only that name is reported.
    missingId: {
      id = R.id.linearLayout1;
      LinearLayout linearLayout1 = rootView.findViewById(id);
      if (linearLayout1 == null) {
        break missingId;
      }

      id = R.id.sms_hist_voice_play_pause_imgvw;
      ImageView smsHistVoicePlayPauseImgvw = rootView.findViewById(id);
      if (smsHistVoicePlayPauseImgvw == null) {
        break missingId;
      }

      id = R.id.sms_history_audio_duration_tv;
      TextView smsHistoryAudioDurationTv = rootView.findViewById(id);
      if (smsHistoryAudioDurationTv == null) {
        break missingId;
      }

      id = R.id.sms_history_audio_time_startt;
      TextView smsHistoryAudioTimeStartt = rootView.findViewById(id);
      if (smsHistoryAudioTimeStartt == null) {
        break missingId;
      }

      id = R.id.sms_history_voice_playback_lyt;
      ConstraintLayout smsHistoryVoicePlaybackLyt = rootView.findViewById(id);
      if (smsHistoryVoicePlaybackLyt == null) {
        break missingId;
      }

      id = R.id.sms_history_voice_seekBar;
      SeekBar smsHistoryVoiceSeekBar = rootView.findViewById(id);
      if (smsHistoryVoiceSeekBar == null) {
        break missingId;
      }

      id = R.id.smshistory_rv_hdn_url;
      TextView smshistoryRvHdnUrl = rootView.findViewById(id);
      if (smshistoryRvHdnUrl == null) {
        break missingId;
      }

      id = R.id.smshistory_rv_item_date_tv;
      TextView smshistoryRvItemDateTv = rootView.findViewById(id);
      if (smshistoryRvItemDateTv == null) {
        break missingId;
      }

      id = R.id.smshistory_rv_msg_content;
      TextView smshistoryRvMsgContent = rootView.findViewById(id);
      if (smshistoryRvMsgContent == null) {
        break missingId;
      }

      id = R.id.smshistory_rv_sender_name;
      TextView smshistoryRvSenderName = rootView.findViewById(id);
      if (smshistoryRvSenderName == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null views.
      return new SmshistoryRecycleritemBinding((MaterialCardView) rootView, homeItemCard,
          linearLayout1, smsHistVoicePlayPauseImgvw, smsHistoryAudioDurationTv,
          smsHistoryAudioTimeStartt, smsHistoryVoicePlaybackLyt, smsHistoryVoiceSeekBar,
          smshistoryRvHdnUrl, smshistoryRvItemDateTv, smshistoryRvMsgContent,
          smshistoryRvSenderName);
    }
    // getResourceName turns the integer ID into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
