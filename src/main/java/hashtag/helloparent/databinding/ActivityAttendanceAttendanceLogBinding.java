/*
 * Binds the attendance log layout so code can reach its eight child views, among them a ListView
 * and a Button, as typed fields under a LinearLayout root. inflate builds the tree and hands it to
 * bind. bind resolves each view by ID in a fixed order and stops at the first one that is absent,
 * throwing with that view's resource name rather than returning a partial binding.
 */
package hashtag.helloparent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import hashtag.helloparent.R;

/**
 * The constructor is private, so instances come only from bind and every public field refers to a
 * view found inside rootView.
 */
public final class ActivityAttendanceAttendanceLogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backbutton;

  @NonNull
  public final TextView btn1;

  @NonNull
  public final TextView btn2;

  @NonNull
  public final LinearLayout layoutt;

  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final ListView listAttendance;

  @NonNull
  public final TextView selectt;

  @NonNull
  public final Button showbutton;

  private ActivityAttendanceAttendanceLogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backbutton, @NonNull TextView btn1, @NonNull TextView btn2,
      @NonNull LinearLayout layoutt, @NonNull LinearLayout linearLayout1,
      @NonNull ListView listAttendance, @NonNull TextView selectt, @NonNull Button showbutton) {
    this.rootView = rootView;
    this.backbutton = backbutton;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.layoutt = layoutt;
    this.linearLayout1 = linearLayout1;
    this.listAttendance = listAttendance;
    this.selectt = selectt;
    this.showbutton = showbutton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAttendanceAttendanceLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAttendanceAttendanceLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToRoot false gives the root parent's layout parameters while
    // leaving it detached. The following addView attaches it, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_attendance__attendance__log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAttendanceAttendanceLogBinding bind(@NonNull View rootView) {
    // id records the ID being looked up, and a break out of the labelled block leaves it on the
    // view that was not found. For example, a layout lacking list_attendance reports that name
    // even though the five earlier lookups succeeded.
    int id;
    missingId: {
      id = R.id.backbutton;
      ImageView backbutton = rootView.findViewById(R.id.backbutton);
      if (backbutton == null) {
        break missingId;
      }

      id = R.id.btn1;
      TextView btn1 = rootView.findViewById(R.id.btn1);
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.btn2;
      TextView btn2 = rootView.findViewById(R.id.btn2);
      if (btn2 == null) {
        break missingId;
      }

      id = R.id.layoutt;
      LinearLayout layoutt = rootView.findViewById(R.id.layoutt);
      if (layoutt == null) {
        break missingId;
      }

      id = R.id.linearLayout1;
      LinearLayout linearLayout1 = rootView.findViewById(R.id.linearLayout1);
      if (linearLayout1 == null) {
        break missingId;
      }

      id = R.id.list_attendance;
      ListView listAttendance = rootView.findViewById(R.id.list_attendance);
      if (listAttendance == null) {
        break missingId;
      }

      id = R.id.selectt;
      TextView selectt = rootView.findViewById(R.id.selectt);
      if (selectt == null) {
        break missingId;
      }

      id = R.id.showbutton;
      Button showbutton = rootView.findViewById(R.id.showbutton);
      if (showbutton == null) {
        break missingId;
      }

      return new ActivityAttendanceAttendanceLogBinding((LinearLayout) rootView, backbutton, btn1,
          btn2, layoutt, linearLayout1, listAttendance, selectt, showbutton);
    }
    // getResourceName turns the numeric ID into its package-qualified resource name, so the
    // NullPointerException message names the missing view instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
