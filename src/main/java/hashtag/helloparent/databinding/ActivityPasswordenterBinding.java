/*
 * Binds the password entry layout, finding btnpasssubmit, password1 and password2 under its
 * LinearLayout root in that order. inflate builds R.layout.activity_passwordenter and passes the
 * root to bind. A binding is returned only when all three views exist; otherwise bind throws a
 * NullPointerException naming the first missing ID.
 */
package hashtag.helloparent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import hashtag.helloparent.R;

public final class ActivityPasswordenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnpasssubmit;

  /**
   * password1 and password2 are separate EditText fields; the binding does not compare or read
   * their text.
   */
  @NonNull
  public final EditText password1;

  @NonNull
  public final EditText password2;

  private ActivityPasswordenterBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnpasssubmit, @NonNull EditText password1, @NonNull EditText password2) {
    this.rootView = rootView;
    this.btnpasssubmit = btnpasssubmit;
    this.password1 = password1;
    this.password2 = password2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPasswordenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPasswordenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps root as the layout root for bind; when
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_passwordenter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPasswordenterBinding bind(@NonNull View rootView) {
    int id;
    // If password1 is missing, the break leaves id at R.id.password1 and password2 is never looked
    // up.
    missingId: {
      id = R.id.btnpasssubmit;
      Button btnpasssubmit = rootView.findViewById(id);
      if (btnpasssubmit == null) {
        break missingId;
      }

      id = R.id.password1;
      EditText password1 = rootView.findViewById(id);
      if (password1 == null) {
        break missingId;
      }

      id = R.id.password2;
      EditText password2 = rootView.findViewById(id);
      if (password2 == null) {
        break missingId;
      }

      return new ActivityPasswordenterBinding((LinearLayout) rootView, btnpasssubmit, password1,
          password2);
    }
    // Resolves the failed numeric ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
