/*
 * Binds the activity_study_material layout, a ConstraintLayout holding a ListView and a Toolbar,
 * to final fields. inflate produces the root and passes it to bind, which requires both IDs and
 * throws NullPointerException naming the first one missing.
 */
package hashtag.helloparent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import hashtag.helloparent.R;

public final class ActivityStudyMaterialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as ListView, so it takes a ListAdapter such as ArrayAdapter.
   */
  @NonNull
  public final ListView grid1;

  @NonNull
  public final Toolbar mainStudyMaterialToolbar;

  private ActivityStudyMaterialBinding(@NonNull ConstraintLayout rootView, @NonNull ListView grid1,
      @NonNull Toolbar mainStudyMaterialToolbar) {
    this.rootView = rootView;
    this.grid1 = grid1;
    this.mainStudyMaterialToolbar = mainStudyMaterialToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStudyMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStudyMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams. When attachToParent is true it must be non-null, because
    // addView is then called on it.
    View root = inflater.inflate(R.layout.activity_study_material, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStudyMaterialBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its ID is reported in the exception.
    int id;
    // The lookup order is grid1, then main_study_material_toolbar; if both are missing, only grid1
    // is reported.
    missingId: {
      id = R.id.grid1;
      ListView grid1 = rootView.findViewById(id);
      if (grid1 == null) {
        break missingId;
      }

      id = R.id.main_study_material_toolbar;
      Toolbar mainStudyMaterialToolbar = rootView.findViewById(id);
      if (mainStudyMaterialToolbar == null) {
        break missingId;
      }

      // Both views were found; the root cast throws ClassCastException if the layout's top view is
      // not a ConstraintLayout.
      return new ActivityStudyMaterialBinding((ConstraintLayout) rootView, grid1,
          mainStudyMaterialToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
