/*
 * Binds the attendance edit layout, exposing its ToggleButton and back ImageView as typed fields
 * beside the LinearLayout root. Callers either inflate a fresh tree or bind an existing one.
 * Either way bind looks up each required view and throws if one is absent, so a constructed
 * binding always holds non-null views.
 */
package hashtag.helloparent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import hashtag.helloparent.R;

public final class ActivityAttendanceAttendanceEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToggleButton attendanceValue;

  @NonNull
  public final ImageView backbutton;

  private ActivityAttendanceAttendanceEditBinding(@NonNull LinearLayout rootView,
      @NonNull ToggleButton attendanceValue, @NonNull ImageView backbutton) {
    this.rootView = rootView;
    this.attendanceValue = attendanceValue;
    this.backbutton = backbutton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAttendanceAttendanceEditBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAttendanceAttendanceEditBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_attendance__attendance__edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAttendanceAttendanceEditBinding bind(@NonNull View rootView) {
    // id is overwritten before each lookup, so when a lookup returns null and the labelled block
    // is left, id still holds the ID that failed. For example, if attendance_value exists but
    // backbutton does not, the message names backbutton.
    int id;
    missingId: {
      id = R.id.attendance_value;
      ToggleButton attendanceValue = rootView.findViewById(R.id.attendance_value);
      if (attendanceValue == null) {
        break missingId;
      }

      id = R.id.backbutton;
      ImageView backbutton = rootView.findViewById(R.id.backbutton);
      if (backbutton == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityAttendanceAttendanceEditBinding((LinearLayout) rootView, attendanceValue,
          backbutton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
