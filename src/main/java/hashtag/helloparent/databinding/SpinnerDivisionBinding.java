/*
 * Binds a spinner_division layout whose root is a single TextView with no children to resolve, so
 * the binding holds only that root. inflate creates the view and defers to bind for the null check
 * and the cast.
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

public final class SpinnerDivisionBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private SpinnerDivisionBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerDivisionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerDivisionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation; attaching is a separate step, taken only
    // on request and requiring a non-null parent.
    View root = inflater.inflate(R.layout.spinner_division, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerDivisionBinding bind(@NonNull View rootView) {
    // A null root is rejected here with the message "rootView", before the cast; a root of another
    // view class fails the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SpinnerDivisionBinding((TextView) rootView);
  }
}
