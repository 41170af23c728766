/*
 * Wraps the root ConstraintLayout of the activity_study_material__fullview layout so callers can
 * reach it through the ViewBinding interface. The binding holds no child views, only the root.
 * Callers either inflate the layout or bind a view that is already inflated, and both routes end
 * in bind, which null-checks and casts the root.
 */
package hashtag.helloparent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import hashtag.helloparent.R;

public final class ActivityStudyMaterialFullviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityStudyMaterialFullviewBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStudyMaterialFullviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStudyMaterialFullviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the parent only supplies layout parameters and addView
    // below does the attaching; a non-null parent is therefore required when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_study_material__fullview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStudyMaterialFullviewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityStudyMaterialFullviewBinding((ConstraintLayout) rootView);
  }
}
