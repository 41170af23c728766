/*
 * Wraps the selectward layout, a LinearLayout root with three required TextViews, and exposes them
 * as final fields. Both inflate overloads pass the inflated root to bind. bind checks btnward,
 * wardschool and wardstudid in that order and either builds the object or throws a
 * NullPointerException naming the first missing id.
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

public final class SelectwardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as TextView, so the view with this id is used through TextView methods, such as its
   * click listener, rather than as a Button.
   */
  @NonNull
  public final TextView btnward;

  @NonNull
  public final TextView wardschool;

  @NonNull
  public final TextView wardstudid;

  private SelectwardBinding(@NonNull LinearLayout rootView, @NonNull TextView btnward,
      @NonNull TextView wardschool, @NonNull TextView wardstudid) {
    this.rootView = rootView;
    this.btnward = btnward;
    this.wardschool = wardschool;
    this.wardstudid = wardstudid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectwardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false sets layout params for the parent's type while
    // leaving attachment to the check below.
    View root = inflater.inflate(R.layout.selectward, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectwardBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.btnward;
      TextView btnward = rootView.findViewById(id);
      if (btnward == null) {
        break missingId;
      }

      id = R.id.wardschool;
      TextView wardschool = rootView.findViewById(id);
      if (wardschool == null) {
        break missingId;
      }

      id = R.id.wardstudid;
      TextView wardstudid = rootView.findViewById(id);
      if (wardstudid == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, or ClassCastException is thrown
      // after all three lookups have succeeded.
      return new SelectwardBinding((LinearLayout) rootView, btnward, wardschool, wardstudid);
    }
    // Turns the failing int id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
