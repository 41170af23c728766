/*
 * Binds the views of the homepage_recycleritem layout, whose root is a FrameLayout, to fifteen
 * typed fields: ten TextViews, three ImageViews, one MaterialCardView and one LinearLayout.
 * inflate creates the tree from the layout, attaches it if asked, and then calls bind. bind alone
 * finds the views. It either returns a holder whose every field is non-null or throws a
 * NullPointerException naming the first id it could not find. The root is cast to FrameLayout, so
 * a layout whose root changes type breaks at bind.
 */
package hashtag.helloparent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

import hashtag.helloparent.R;

public final class HomepageRecycleritemBinding implements ViewBinding {
  /**
   * Typed FrameLayout to match the layout's root, and getRoot returns it with that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView hdnNewsAlumni;

  @NonNull
  public final TextView hdnNewsFullAid;

  @NonNull
  public final TextView hdnNewsInvAid;

  @NonNull
  public final TextView hiddenNewsImg;

  @NonNull
  public final MaterialCardView homeCard;

  @NonNull
  public final LinearLayout idNewsImage;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView newsDateTime;

  @NonNull
  public final TextView newsName;

  @NonNull
  public final TextView subjecttextView;

  @NonNull
  public final TextView tex1;

  @NonNull
  public final TextView tex2;

  @NonNull
  public final TextView tex3;

  @NonNull
  public final TextView textView3;

  /**
   * The fifteen view arguments come in the same order as the fields, and bind passes them in that
   * order. Several share the TextView type, so a reordering here that is not mirrored in bind
   * would silently swap views without a compile error.
   */
  private HomepageRecycleritemBinding(@NonNull FrameLayout rootView,
      @NonNull TextView hdnNewsAlumni, @NonNull TextView hdnNewsFullAid,
      @NonNull TextView hdnNewsInvAid, @NonNull TextView hiddenNewsImg,
      @NonNull MaterialCardView homeCard, @NonNull LinearLayout idNewsImage, @NonNull ImageView img1,
      @NonNull ImageView img2, @NonNull ImageView newsDateTime, @NonNull TextView newsName,
      @NonNull TextView subjecttextView, @NonNull TextView tex1, @NonNull TextView tex2,
      @NonNull TextView tex3, @NonNull TextView textView3) {
    this.rootView = rootView;
    this.hdnNewsAlumni = hdnNewsAlumni;
    this.hdnNewsFullAid = hdnNewsFullAid;
    this.hdnNewsInvAid = hdnNewsInvAid;
    this.hiddenNewsImg = hiddenNewsImg;
    this.homeCard = homeCard;
    this.idNewsImage = idNewsImage;
    this.img1 = img1;
    this.img2 = img2;
    this.newsDateTime = newsDateTime;
    this.newsName = newsName;
    this.subjecttextView = subjecttextView;
    this.tex1 = tex1;
    this.tex2 = tex2;
    this.tex3 = tex3;
    this.textView3 = textView3;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): no parent and no attach.
   */
  @NonNull
  public static HomepageRecycleritemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomepageRecycleritemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false whatever the flag is, so the root gets parent's layout
    // parameters while this method, not the inflater, decides on attaching.
    View root = inflater.inflate(R.layout.homepage_recycleritem, parent, false);
    // A true flag requires a non-null parent; otherwise addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomepageRecycleritemBinding bind(@NonNull View rootView) {
    // Tracks the lookup in progress; after a break it names the view that was not found.
    int id;
    // The fifteen lookups run in field order. For example, if img2 is absent, the six views before
    // img1 and img1 itself resolve, id stays at R.id.img2, and the remaining seven lookups never
    // run.
    missingId: {
      id = R.id.hdn_news_alumni;
      TextView hdnNewsAlumni = rootView.findViewById(id);
      if (hdnNewsAlumni == null) {
        break missingId;
      }

      id = R.id.hdn_news_full_aid;
      TextView hdnNewsFullAid = rootView.findViewById(id);
      if (hdnNewsFullAid == null) {
        break missingId;
      }

      id = R.id.hdn_news_inv_aid;
      TextView hdnNewsInvAid = rootView.findViewById(id);
      if (hdnNewsInvAid == null) {
        break missingId;
      }

      id = R.id.hidden_news_img;
      TextView hiddenNewsImg = rootView.findViewById(id);
      if (hiddenNewsImg == null) {
        break missingId;
      }

      id = R.id.home_card;
      MaterialCardView homeCard = rootView.findViewById(id);
      if (homeCard == null) {
        break missingId;
      }

      id = R.id.id_news_image;
      LinearLayout idNewsImage = rootView.findViewById(id);
      if (idNewsImage == null) {
        break missingId;
      }

      id = R.id.img1;
      ImageView img1 = rootView.findViewById(id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img2;
      ImageView img2 = rootView.findViewById(id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.news_date_time;
      // Each assignment also casts: a view with this id that is not an ImageView throws
      // ClassCastException here instead of yielding null.
      ImageView newsDateTime = rootView.findViewById(id);
      if (newsDateTime == null) {
        break missingId;
      }

      id = R.id.news_name;
      TextView newsName = rootView.findViewById(id);
      if (newsName == null) {
        break missingId;
      }

      id = R.id.subjecttextView;
      TextView subjecttextView = rootView.findViewById(id);
      if (subjecttextView == null) {
        break missingId;
      }

      id = R.id.tex1;
      TextView tex1 = rootView.findViewById(id);
      if (tex1 == null) {
        break missingId;
      }

      id = R.id.tex2;
      TextView tex2 = rootView.findViewById(id);
      if (tex2 == null) {
        break missingId;
      }

      id = R.id.tex3;
      TextView tex3 = rootView.findViewById(id);
      if (tex3 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      // Reached after all fifteen non-null checks; the cast requires a FrameLayout root.
      return new HomepageRecycleritemBinding((FrameLayout) rootView, hdnNewsAlumni, hdnNewsFullAid,
          hdnNewsInvAid, hiddenNewsImg, homeCard, idNewsImage, img1, img2, newsDateTime, newsName,
          subjecttextView, tex1, tex2, tex3, textView3);
    }
    // Turns the numeric id kept from the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
