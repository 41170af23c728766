/*
 * Binds the class calendar list layout. inflate builds R.layout.activity_list_calendar_view_class,
 * and bind looks up back, listview and searchclass under the LinearLayout root and keeps them in
 * final fields. The lookups run in that order, and the first one not found ends the search with a
 * NullPointerException naming its ID, so no binding is returned with a missing view.
 */
package hashtag.helloparent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import hashtag.helloparent.R;

public final class ActivityListCalendarViewClassBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ListView listview;

  @NonNull
  public final ImageView searchclass;

  private ActivityListCalendarViewClassBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView back, @NonNull ListView listview, @NonNull ImageView searchclass) {
    this.rootView = rootView;
    this.back = back;
    this.listview = listview;
    this.searchclass = searchclass;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityListCalendarViewClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListCalendarViewClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view the layout root rather than
    // parent; the manual addView below then attaches it, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_list_calendar_view_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityListCalendarViewClassBinding bind(@NonNull View rootView) {
    int id;
    // A break jumps past the return to the throw, with id still holding the ID that failed; for
    // example, a layout without searchclass passes the first two checks and reports searchclass.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.listview;
      ListView listview = rootView.findViewById(id);
      if (listview == null) {
        break missingId;
      }

      id = R.id.searchclass;
      ImageView searchclass = rootView.findViewById(id);
      if (searchclass == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayout; the cast fails otherwise.
      return new ActivityListCalendarViewClassBinding((LinearLayout) rootView, back, listview,
          searchclass);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
