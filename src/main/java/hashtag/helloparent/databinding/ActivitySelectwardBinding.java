/*
 * Binds the activity_selectward layout, whose LinearLayout root contains one ListView, to final
 * fields; inflate produces the root and bind checks the single ID.
 */
package hashtag.helloparent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import hashtag.helloparent.R;

public final class ActivitySelectwardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView studselectlist;

  private ActivitySelectwardBinding(@NonNull LinearLayout rootView,
      @NonNull ListView studselectlist) {
    this.rootView = rootView;
    this.studselectlist = studselectlist;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectwardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to parent by hand after inflating, so the root passed to bind is the
    // layout's own top view, not the parent.
    View root = inflater.inflate(R.layout.activity_selectward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectwardBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its ID is reported in the exception.
    int id;
    // With just one lookup, the only possible missing-view message names studselectlist.
    missingId: {
      id = R.id.studselectlist;
      ListView studselectlist = rootView.findViewById(id);
      if (studselectlist == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a view of another type throws
      // ClassCastException after the list is found.
      return new ActivitySelectwardBinding((LinearLayout) rootView, studselectlist);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
