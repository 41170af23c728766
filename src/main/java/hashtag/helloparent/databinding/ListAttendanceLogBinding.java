/*
 * Binds the two TextViews of the list_attendance_log layout under its LinearLayout root. inflate
 * creates the tree and calls bind. bind finds atndnc_date and then atndnc_status, throwing a
 * NullPointerException that names the first one missing, so a returned holder always has both
 * views.
 */
package hashtag.helloparent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import hashtag.helloparent.R;

/**
 * Fields are final and set once; the holder only exposes views and keeps no data of its own.
 */
public final class ListAttendanceLogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView atndncDate;

  @NonNull
  public final TextView atndncStatus;

  private ListAttendanceLogBinding(@NonNull LinearLayout rootView, @NonNull TextView atndncDate,
      @NonNull TextView atndncStatus) {
    this.rootView = rootView;
    this.atndncDate = atndncDate;
    this.atndncStatus = atndncStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListAttendanceLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching; a true attachToParent then adds the root to parent and needs
   * parent to be non-null.
   */
  @NonNull
  public static ListAttendanceLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_attendance_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListAttendanceLogBinding bind(@NonNull View rootView) {
    int id;
    // If atndnc_date is missing, the status lookup is skipped and the message names atndnc_date.
    // If only atndnc_status is missing, that id is named instead.
    missingId: {
      id = R.id.atndnc_date;
      TextView atndncDate = rootView.findViewById(id);
      if (atndncDate == null) {
        break missingId;
      }

      id = R.id.atndnc_status;
      TextView atndncStatus = rootView.findViewById(id);
      if (atndncStatus == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ListAttendanceLogBinding((LinearLayout) rootView, atndncDate, atndncStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
