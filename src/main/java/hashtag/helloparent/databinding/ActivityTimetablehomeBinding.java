/*
 * Binds the activity_timetablehome layout to typed fields: a back image, two text views, and
 * header and main TableLayouts under a LinearLayout root. Both inflate overloads delegate to bind,
 * which resolves the children by id in declaration order. It builds the binding only after all
 * five are found; otherwise it throws a NullPointerException naming the first id not found.
 */
package hashtag.helloparent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import hashtag.helloparent.R;

public final class ActivityTimetablehomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the root view, not a child; bind fills it with the same cast object as rootView.
   */
  @NonNull
  public final LinearLayout Layout1;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView classid;

  @NonNull
  public final TextView date;

  @NonNull
  public final TableLayout tableHeader;

  @NonNull
  public final TableLayout tableMain;

  private ActivityTimetablehomeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout Layout1, @NonNull ImageView back, @NonNull TextView classid,
      @NonNull TextView date, @NonNull TableLayout tableHeader, @NonNull TableLayout tableMain) {
    this.rootView = rootView;
    this.Layout1 = Layout1;
    this.back = back;
    this.classid = classid;
    this.date = date;
    this.tableHeader = tableHeader;
    this.tableMain = tableMain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTimetablehomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTimetablehomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters and attaching happens below, so
    // attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_timetablehome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTimetablehomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // This cast sits inside the labeled block but cannot break out of it; a root of another type
      // throws a ClassCastException instead.
      LinearLayout Layout1 = (LinearLayout) rootView;

      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.classid;
      TextView classid = rootView.findViewById(id);
      if (classid == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.table_header;
      TableLayout tableHeader = rootView.findViewById(id);
      if (tableHeader == null) {
        break missingId;
      }

      id = R.id.table_main;
      TableLayout tableMain = rootView.findViewById(id);
      if (tableMain == null) {
        break missingId;
      }

      return new ActivityTimetablehomeBinding((LinearLayout) rootView, Layout1, back, classid, date,
          tableHeader, tableMain);
    }
    // Reached only through a break, with id holding the first failed lookup; for example, a
    // missing table_main gives a message ending in id/table_main.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
