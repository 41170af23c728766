/*
 * Binds the attndance_layout layout, a LinearLayout root holding a date TextView and a
 * ToggleButton. Both inflate overloads end in bind, which looks up the date first and the toggle
 * second. It builds the binding only when both exist and otherwise throws a NullPointerException
 * naming the first id not found. The root is also exposed as attendanceListItem.
 */
package hashtag.helloparent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import hashtag.helloparent.R;

public final class AttndanceLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView attendanceDate;

  /**
   * Same object as rootView, because bind passes the cast root for both.
   */
  @NonNull
  public final LinearLayout attendanceListItem;

  @NonNull
  public final ToggleButton attendanceValue;

  private AttndanceLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView attendanceDate, @NonNull LinearLayout attendanceListItem,
      @NonNull ToggleButton attendanceValue) {
    this.rootView = rootView;
    this.attendanceDate = attendanceDate;
    this.attendanceListItem = attendanceListItem;
    this.attendanceValue = attendanceValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AttndanceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttndanceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and lets addView below attach, which requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.attndance_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttndanceLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.attendance_date;
      TextView attendanceDate = rootView.findViewById(id);
      if (attendanceDate == null) {
        break missingId;
      }

      // No lookup happens here, so this step cannot break. It runs only after the date is found,
      // and a root that is not a LinearLayout throws a ClassCastException.
      LinearLayout attendanceListItem = (LinearLayout) rootView;

      id = R.id.attendance_value;
      ToggleButton attendanceValue = rootView.findViewById(id);
      if (attendanceValue == null) {
        break missingId;
      }

      return new AttndanceLayoutBinding((LinearLayout) rootView, attendanceDate,
          attendanceListItem, attendanceValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
