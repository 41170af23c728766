/*
 * Binds the content_homepage_redesigned layout, whose root is a CoordinatorLayout, and keeps
 * seventeen of its descendants in final fields. These range from text and image views to a
 * SwipeRefreshLayout, two RecyclerViews, two MaterialCardViews and a floating action button.
 * inflate produces the tree without attaching it, optionally adds it to the given parent, then
 * calls bind. bind looks up each id in alphabetical order of the id names and throws a
 * NullPointerException naming the first one not found, so no binding object exists unless all
 * seventeen views are present.
 */
package hashtag.helloparent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.todkars.shimmer.ShimmerRecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

import hashtag.helloparent.R;

public final class ContentHomepageRedesignedBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView bottomSheetCollapseIv;

  /**
   * Declared as plain View, so it accepts whatever widget carries the divider id and offers no
   * type-specific methods.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView homClsDivTv;

  @NonNull
  public final TextView homStdentAttendaceTv;

  @NonNull
  public final TextView homStdentNamTv;

  @NonNull
  public final ImageView homeAttndnceEmojiIv;

  @NonNull
  public final FloatingActionButton homeBottomExpandFab;

  /**
   * A ConstraintLayout nested under the CoordinatorLayout root. Because the types differ, in any
   * successful bind this is a different view from the root.
   */
  @NonNull
  public final ConstraintLayout homeBottomsheet;

  /**
   * Plain RecyclerView, distinct from recyclerid, which is typed as ShimmerRecyclerView; the two
   * ids must resolve to views of those respective types.
   */
  @NonNull
  public final RecyclerView homeHorizontalModulesRv;

  /**
   * CircleImageView comes from the imported circleimageview library, which must be on the
   * classpath for this class to load.
   */
  @NonNull
  public final CircleImageView homeProfileIv;

  @NonNull
  public final TextView homeStudRollnoTv;

  /**
   * Found by id like any other child. It is not the root, since the root must be a
   * CoordinatorLayout.
   */
  @NonNull
  public final SwipeRefreshLayout homeSwipeLyt;

  @NonNull
  public final MaterialCardView newsCard;

  @NonNull
  public final MaterialCardView newsCard1;

  /**
   * Requires a ShimmerRecyclerView or subclass under the recyclerid id; a plain RecyclerView there
   * would fail the typed lookup in bind.
   */
  @NonNull
  public final ShimmerRecyclerView recyclerid;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView9;

  private ContentHomepageRedesignedBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView bottomSheetCollapseIv, @NonNull View divider,
      @NonNull TextView homClsDivTv, @NonNull TextView homStdentAttendaceTv,
      @NonNull TextView homStdentNamTv, @NonNull ImageView homeAttndnceEmojiIv,
      @NonNull FloatingActionButton homeBottomExpandFab, @NonNull ConstraintLayout homeBottomsheet,
      @NonNull RecyclerView homeHorizontalModulesRv, @NonNull CircleImageView homeProfileIv,
      @NonNull TextView homeStudRollnoTv, @NonNull SwipeRefreshLayout homeSwipeLyt,
      @NonNull MaterialCardView newsCard, @NonNull MaterialCardView newsCard1,
      @NonNull ShimmerRecyclerView recyclerid, @NonNull TextView textView,
      @NonNull TextView textView9) {
    this.rootView = rootView;
    this.bottomSheetCollapseIv = bottomSheetCollapseIv;
    this.divider = divider;
    this.homClsDivTv = homClsDivTv;
    this.homStdentAttendaceTv = homStdentAttendaceTv;
    this.homStdentNamTv = homStdentNamTv;
    this.homeAttndnceEmojiIv = homeAttndnceEmojiIv;
    this.homeBottomExpandFab = homeBottomExpandFab;
    this.homeBottomsheet = homeBottomsheet;
    this.homeHorizontalModulesRv = homeHorizontalModulesRv;
    this.homeProfileIv = homeProfileIv;
    this.homeStudRollnoTv = homeStudRollnoTv;
    this.homeSwipeLyt = homeSwipeLyt;
    this.newsCard = newsCard;
    this.newsCard1 = newsCard1;
    this.recyclerid = recyclerid;
    this.textView = textView;
    this.textView9 = textView9;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentHomepageRedesignedBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent, so the root receives no layout params from a container and must be
    // added by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentHomepageRedesignedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so this returns the new CoordinatorLayout itself; with a null parent
    // the root also gets no layout params.
    View root = inflater.inflate(R.layout.content_homepage_redesigned, parent, false);
    // Needs a non-null parent, or addView throws NullPointerException after inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentHomepageRedesignedBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before searching, and a null result breaks out of the block with
    // that id intact. For example, if news_card1 is absent, the earlier thirteen lookups succeed
    // and the error names news_card1.
    missingId: {
      id = R.id.bottom_sheet_collapse_iv;
      ImageView bottomSheetCollapseIv = rootView.findViewById(id);
      if (bottomSheetCollapseIv == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.hom_cls_div_tv;
      TextView homClsDivTv = rootView.findViewById(id);
      if (homClsDivTv == null) {
        break missingId;
      }

      id = R.id.hom_stdent_attendace_tv;
      TextView homStdentAttendaceTv = rootView.findViewById(id);
      if (homStdentAttendaceTv == null) {
        break missingId;
      }

      id = R.id.hom_stdent_nam_tv;
      TextView homStdentNamTv = rootView.findViewById(id);
      if (homStdentNamTv == null) {
        break missingId;
      }

      id = R.id.home_attndnce_emoji_iv;
      ImageView homeAttndnceEmojiIv = rootView.findViewById(id);
      if (homeAttndnceEmojiIv == null) {
        break missingId;
      }

      id = R.id.home_bottom_expand_fab;
      FloatingActionButton homeBottomExpandFab = rootView.findViewById(id);
      if (homeBottomExpandFab == null) {
        break missingId;
      }

      id = R.id.home_bottomsheet;
      ConstraintLayout homeBottomsheet = rootView.findViewById(id);
      if (homeBottomsheet == null) {
        break missingId;
      }

      id = R.id.home_horizontal_modules_rv;
      RecyclerView homeHorizontalModulesRv = rootView.findViewById(id);
      if (homeHorizontalModulesRv == null) {
        break missingId;
      }

      id = R.id.home_profile_iv;
      CircleImageView homeProfileIv = rootView.findViewById(id);
      if (homeProfileIv == null) {
        break missingId;
      }

      id = R.id.home_stud_rollno_tv;
      TextView homeStudRollnoTv = rootView.findViewById(id);
      if (homeStudRollnoTv == null) {
        break missingId;
      }

      id = R.id.home_swipe_lyt;
      SwipeRefreshLayout homeSwipeLyt = rootView.findViewById(id);
      if (homeSwipeLyt == null) {
        break missingId;
      }

      id = R.id.news_card;
      MaterialCardView newsCard = rootView.findViewById(id);
      if (newsCard == null) {
        break missingId;
      }

      id = R.id.news_card1;
      MaterialCardView newsCard1 = rootView.findViewById(id);
      if (newsCard1 == null) {
        break missingId;
      }

      id = R.id.recyclerid;
      ShimmerRecyclerView recyclerid = rootView.findViewById(id);
      if (recyclerid == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = rootView.findViewById(id);
      if (textView9 == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeed. The cast then requires the root to be a
      // CoordinatorLayout, or it throws ClassCastException.
      return new ContentHomepageRedesignedBinding((CoordinatorLayout) rootView,
          bottomSheetCollapseIv, divider, homClsDivTv, homStdentAttendaceTv, homStdentNamTv,
          homeAttndnceEmojiIv, homeBottomExpandFab, homeBottomsheet, homeHorizontalModulesRv,
          homeProfileIv, homeStudRollnoTv, homeSwipeLyt, newsCard, newsCard1, recyclerid, textView,
          textView9);
    }
    // Resolves the remembered id to its resource name for a readable message; the failure surfaces
    // as NullPointerException rather than a custom exception type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
