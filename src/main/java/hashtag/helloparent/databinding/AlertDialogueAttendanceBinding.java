/*
 * Binds the alert_dialogue_attendance layout to its three buttons under a LinearLayout root. Both
 * inflate overloads route through bind, which resolves the daily, log and monthly buttons by id in
 * that order. It returns a binding only once all three exist; the first missing one makes it throw
 * a NullPointerException naming that id.
 */
package hashtag.helloparent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import hashtag.helloparent.R;

public final class AlertDialogueAttendanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button attendanceAlertDaily;

  @NonNull
  public final Button attendanceAlertLog;

  @NonNull
  public final Button attendanceAlertMonthly;

  /**
   * Private; bind is the only caller and passes views it has already null-checked.
   */
  private AlertDialogueAttendanceBinding(@NonNull LinearLayout rootView,
      @NonNull Button attendanceAlertDaily, @NonNull Button attendanceAlertLog,
      @NonNull Button attendanceAlertMonthly) {
    this.rootView = rootView;
    this.attendanceAlertDaily = attendanceAlertDaily;
    this.attendanceAlertLog = attendanceAlertLog;
    this.attendanceAlertMonthly = attendanceAlertMonthly;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertDialogueAttendanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertDialogueAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true the explicit addView does it, so
    // the parent must then be non-null.
    View root = inflater.inflate(R.layout.alert_dialogue_attendance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertDialogueAttendanceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.attendance_alert_daily;
      Button attendanceAlertDaily = rootView.findViewById(id);
      if (attendanceAlertDaily == null) {
        break missingId;
      }

      id = R.id.attendance_alert_log;
      Button attendanceAlertLog = rootView.findViewById(id);
      if (attendanceAlertLog == null) {
        break missingId;
      }

      id = R.id.attendance_alert_monthly;
      Button attendanceAlertMonthly = rootView.findViewById(id);
      if (attendanceAlertMonthly == null) {
        break missingId;
      }

      // The root cast happens after the lookups, and a root that is not a LinearLayout throws a
      // ClassCastException.
      return new AlertDialogueAttendanceBinding((LinearLayout) rootView, attendanceAlertDaily,
          attendanceAlertLog, attendanceAlertMonthly);
    }
    // Example: with the daily button present and the log button missing, id still holds
    // R.id.attendance_alert_log at the break, so that name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
