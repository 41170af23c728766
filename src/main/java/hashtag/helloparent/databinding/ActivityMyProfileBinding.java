/*
 * Binds the profile layout, reading seven TextViews (clas1, div1, dob1, guard1, name1, num1,
 * roll1) from under the LinearLayout root and keeping them in final fields. inflate builds
 * R.layout.activity_my_profile, optionally attaches it to parent, and calls bind. Unlike the other
 * fields, activityMyprofile is not looked up but taken from the root, so it and getRoot() return
 * the same view. A missing child stops bind with a NullPointerException naming the first absent
 * ID.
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

public final class ActivityMyProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind sets it from the root cast rather than from a findViewById call.
   */
  @NonNull
  public final LinearLayout activityMyprofile;

  @NonNull
  public final TextView clas1;

  @NonNull
  public final TextView div1;

  @NonNull
  public final TextView dob1;

  @NonNull
  public final TextView guard1;

  @NonNull
  public final TextView name1;

  @NonNull
  public final TextView num1;

  @NonNull
  public final TextView roll1;

  private ActivityMyProfileBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityMyprofile, @NonNull TextView clas1, @NonNull TextView div1,
      @NonNull TextView dob1, @NonNull TextView guard1, @NonNull TextView name1,
      @NonNull TextView num1, @NonNull TextView roll1) {
    this.rootView = rootView;
    this.activityMyprofile = activityMyprofile;
    this.clas1 = clas1;
    this.div1 = div1;
    this.dob1 = dob1;
    this.guard1 = guard1;
    this.name1 = name1;
    this.num1 = num1;
    this.roll1 = roll1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach set to false here keeps root as the layout's own root; with attachToParent true,
    // parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_my_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyProfileBinding bind(@NonNull View rootView) {
    // The root layout itself is the activityMyprofile view
    LinearLayout activityMyprofile = (LinearLayout) rootView;
    // The cast above happens before any lookup, so a root that is not a LinearLayout fails with
    // ClassCastException even when every child exists.
    int id;
    // Checks run in field order; the first null breaks out to the throw with id still set to that
    // view's ID, for example R.id.dob1 when clas1 and div1 exist but dob1 does not.
    missingId: {
      id = R.id.clas1;
      TextView clas1 = rootView.findViewById(id);
      if (clas1 == null) {
        break missingId;
      }

      id = R.id.div1;
      TextView div1 = rootView.findViewById(id);
      if (div1 == null) {
        break missingId;
      }

      id = R.id.dob1;
      TextView dob1 = rootView.findViewById(id);
      if (dob1 == null) {
        break missingId;
      }

      id = R.id.guard1;
      TextView guard1 = rootView.findViewById(id);
      if (guard1 == null) {
        break missingId;
      }

      id = R.id.name1;
      TextView name1 = rootView.findViewById(id);
      if (name1 == null) {
        break missingId;
      }

      id = R.id.num1;
      TextView num1 = rootView.findViewById(id);
      if (num1 == null) {
        break missingId;
      }

      id = R.id.roll1;
      TextView roll1 = rootView.findViewById(id);
      if (roll1 == null) {
        break missingId;
      }

      // rootView is passed twice, once as the private root and once as activityMyprofile.
      return new ActivityMyProfileBinding((LinearLayout) rootView, activityMyprofile, clas1, div1,
          dob1, guard1, name1, num1, roll1);
    }
    // Converts the failing ID to its resource name, so the message shows the entry, such as one
    // ending in id/dob1, instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
