/*
 * Binds the diary writing layout, whose root is a LinearLayout holding a back image, an inner
 * linear layout, a list and a text view, and gives each a final typed field. Both inflate methods
 * end in bind, which resolves each view once and throws with the resource name of the first
 * missing one.
 */
package hashtag.helloparent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import hashtag.helloparent.R;

public final class ActivityClassDiaryWriteDiaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backbutton;

  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final ListView listTodayDiary;

  @NonNull
  public final TextView selectt;

  /**
   * Private, so instances come only from bind after every view has been found.
   */
  private ActivityClassDiaryWriteDiaryBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backbutton, @NonNull LinearLayout linearLayout1,
      @NonNull ListView listTodayDiary, @NonNull TextView selectt) {
    this.rootView = rootView;
    this.backbutton = backbutton;
    this.linearLayout1 = linearLayout1;
    this.listTodayDiary = listTodayDiary;
    this.selectt = selectt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClassDiaryWriteDiaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClassDiaryWriteDiaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind receives the layout's root rather than the parent;
    // attaching, when asked for, happens by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_class_diary__write_diary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClassDiaryWriteDiaryBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Views are checked in the order written; the first null exits the block with id still set to
    // that view's id, for example R.id.list_today_diary if the list is absent.
    missingId: {
      id = R.id.backbutton;
      ImageView backbutton = rootView.findViewById(id);
      if (backbutton == null) {
        break missingId;
      }

      id = R.id.linearLayout1;
      LinearLayout linearLayout1 = rootView.findViewById(id);
      if (linearLayout1 == null) {
        break missingId;
      }

      id = R.id.list_today_diary;
      ListView listTodayDiary = rootView.findViewById(id);
      if (listTodayDiary == null) {
        break missingId;
      }

      id = R.id.selectt;
      TextView selectt = rootView.findViewById(id);
      if (selectt == null) {
        break missingId;
      }

      // Unlike the calendar and history layouts, this layout's root must be a LinearLayout, or the
      // cast throws ClassCastException.
      return new ActivityClassDiaryWriteDiaryBinding((LinearLayout) rootView, backbutton,
          linearLayout1, listTodayDiary, selectt);
    }
    // Converts the id of the missing view into its resource name so the failure message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
