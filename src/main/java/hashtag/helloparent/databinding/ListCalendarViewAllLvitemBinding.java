/*
 * Binds the list_calendar_view_all_lvitem layout: a TableLayout and a TextView under a
 * LinearLayout root. inflate creates the tree and passes it to bind. bind requires both ids and
 * throws a NullPointerException with the first missing id's name, so callers never receive a
 * holder with a null view.
 */
package hashtag.helloparent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import hashtag.helloparent.R;

public final class ListCalendarViewAllLvitemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the TableLayout itself; bind only finds it and adds no rows, so any rows come from the
   * layout or the caller.
   */
  @NonNull
  public final TableLayout idlisttable;

  @NonNull
  public final TextView idtext;

  private ListCalendarViewAllLvitemBinding(@NonNull LinearLayout rootView,
      @NonNull TableLayout idlisttable, @NonNull TextView idtext) {
    this.rootView = rootView;
    this.idlisttable = idlisttable;
    this.idtext = idtext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and returns a detached root; the three-argument form gives the root a
   * parent's layout parameters.
   */
  @NonNull
  public static ListCalendarViewAllLvitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListCalendarViewAllLvitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Built detached regardless of the flag; attaching happens in the branch below and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.list_calendar_view_all_lvitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListCalendarViewAllLvitemBinding bind(@NonNull View rootView) {
    int id;
    // idlisttable is looked up before idtext, so with both missing only idlisttable is reported.
    missingId: {
      id = R.id.idlisttable;
      TableLayout idlisttable = rootView.findViewById(id);
      if (idlisttable == null) {
        break missingId;
      }

      id = R.id.idtext;
      TextView idtext = rootView.findViewById(id);
      if (idtext == null) {
        break missingId;
      }

      return new ListCalendarViewAllLvitemBinding((LinearLayout) rootView, idlisttable, idtext);
    }
    // Reached only after a break, with id left at the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
