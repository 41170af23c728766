/*
 * Binds the diary history layout: a toolbar, two date text views, a show button and a list inside
 * two linear layouts, all reached through final typed fields. Both inflate methods end in bind,
 * which can also be used on a view that already holds this layout. bind resolves the required
 * views in a fixed order and throws with the resource name of the first one missing. The private
 * constructor only stores what bind has found, so every field of a returned instance refers to a
 * view that was found.
 */
package hashtag.helloparent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import hashtag.helloparent.R;

public final class ActivityClassDiaryDiaryHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Toolbar classDiaryToolbar;

  @NonNull
  public final TextView fromDateTv;

  @NonNull
  public final LinearLayout layList;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ListView listDiaryLog;

  @NonNull
  public final Button showbutton;

  @NonNull
  public final TextView toDateTv;

  /**
   * Arguments are positional and two of them are TextViews, so swapping fromDateTv and toDateTv
   * would still compile but bind the dates the wrong way round; keep this order matching the call
   * at the end of bind.
   */
  private ActivityClassDiaryDiaryHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull Toolbar classDiaryToolbar, @NonNull TextView fromDateTv,
      @NonNull LinearLayout layList, @NonNull LinearLayout linearLayout,
      @NonNull ListView listDiaryLog, @NonNull Button showbutton, @NonNull TextView toDateTv) {
    this.rootView = rootView;
    this.classDiaryToolbar = classDiaryToolbar;
    this.fromDateTv = fromDateTv;
    this.layList = layList;
    this.linearLayout = linearLayout;
    this.listDiaryLog = listDiaryLog;
    this.showbutton = showbutton;
    this.toDateTv = toDateTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClassDiaryDiaryHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClassDiaryDiaryHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root, which bind needs;
    // the parent, if given, is only used for layout parameters and is attached by hand below.
    View root = inflater.inflate(R.layout.activity_class_diary__diary_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClassDiaryDiaryHistoryBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Lookups run from the toolbar down to toDateTv; if, say, lay_list is absent, the block exits
    // with id set to R.id.lay_list and the remaining views are not looked up.
    missingId: {
      id = R.id.class_diary_toolbar;
      Toolbar classDiaryToolbar = rootView.findViewById(id);
      if (classDiaryToolbar == null) {
        break missingId;
      }

      id = R.id.from_date_tv;
      TextView fromDateTv = rootView.findViewById(id);
      if (fromDateTv == null) {
        break missingId;
      }

      id = R.id.lay_list;
      LinearLayout layList = rootView.findViewById(id);
      if (layList == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.list_diary_log;
      ListView listDiaryLog = rootView.findViewById(id);
      if (listDiaryLog == null) {
        break missingId;
      }

      id = R.id.showbutton;
      Button showbutton = rootView.findViewById(id);
      if (showbutton == null) {
        break missingId;
      }

      id = R.id.to_date_tv;
      TextView toDateTv = rootView.findViewById(id);
      if (toDateTv == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed; a layout with another root
      // type fails here with ClassCastException.
      return new ActivityClassDiaryDiaryHistoryBinding((ConstraintLayout) rootView, classDiaryToolbar,
          fromDateTv, layList, linearLayout, listDiaryLog, showbutton, toDateTv);
    }
    // Only a break reaches here, so id names the missing view in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
