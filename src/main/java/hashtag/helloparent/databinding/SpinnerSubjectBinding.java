/*
 * Binds a spinner_subject layout whose root is a lone TextView, so no child lookups are needed and
 * the binding holds only the root. inflate produces the view and passes it to bind, which
 * validates it and casts.
 */
package hashtag.helloparent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import hashtag.helloparent.R;

public final class SpinnerSubjectBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private SpinnerSubjectBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches to parent here; the manual addView below runs only when
    // attachToParent is true and throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.spinner_subject, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerSubjectBinding bind(@NonNull View rootView) {
    // A null root throws here with the message "rootView"; a non-null root that is not a TextView
    // throws ClassCastException at the cast instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SpinnerSubjectBinding((TextView) rootView);
  }
}
