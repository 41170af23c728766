/*
 * Binds the activity_home_studymaterial_image layout, giving typed access to a zoomable PhotoView,
 * a progress bar and a toolbar under a ConstraintLayout root. bind looks up the three views in
 * order and builds an instance through the private constructor only when all are present. The
 * first missing view aborts binding with a NullPointerException that names its ID.
 */
package hashtag.helloparent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.github.chrisbanes.photoview.PhotoView;

import hashtag.helloparent.R;

public final class ActivityHomeStudymaterialImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PhotoView activityHomeStudymaterialFullimg;

  @NonNull
  public final ProgressBar activityHomeStudymaterialProgressBar;

  @NonNull
  public final Toolbar activityHomeStudymaterialToolbar;

  private ActivityHomeStudymaterialImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull PhotoView activityHomeStudymaterialFullimg,
      @NonNull ProgressBar activityHomeStudymaterialProgressBar,
      @NonNull Toolbar activityHomeStudymaterialToolbar) {
    this.rootView = rootView;
    this.activityHomeStudymaterialFullimg = activityHomeStudymaterialFullimg;
    this.activityHomeStudymaterialProgressBar = activityHomeStudymaterialProgressBar;
    this.activityHomeStudymaterialToolbar = activityHomeStudymaterialToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeStudymaterialImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root gets no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeStudymaterialImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so a non-null parent only shapes the root's layout params.
    // The check below attaches the root, requiring a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_home_studymaterial_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeStudymaterialImageBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.activity_home_studymaterial_fullimg;
      PhotoView activityHomeStudymaterialFullimg = rootView.findViewById(id);
      if (activityHomeStudymaterialFullimg == null) {
        break missingId;
      }

      // The resource ID has a doubled underscore that the field name lacks; only this ID drives
      // the lookup, not the field name.
      id = R.id.activity_home_studymaterial__progressBar;
      ProgressBar activityHomeStudymaterialProgressBar = rootView.findViewById(id);
      if (activityHomeStudymaterialProgressBar == null) {
        break missingId;
      }

      id = R.id.activity_home_studymaterial_toolbar;
      Toolbar activityHomeStudymaterialToolbar = rootView.findViewById(id);
      if (activityHomeStudymaterialToolbar == null) {
        break missingId;
      }

      return new ActivityHomeStudymaterialImageBinding((ConstraintLayout) rootView,
          activityHomeStudymaterialFullimg, activityHomeStudymaterialProgressBar,
          activityHomeStudymaterialToolbar);
    }
    // Example: if the PhotoView is missing, id stays at R.id.activity_home_studymaterial_fullimg
    // and the other two views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
