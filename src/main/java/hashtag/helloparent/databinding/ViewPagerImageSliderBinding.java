/*
 * Binds the three required views of the view_pager_image_slider layout, a text view, an image view
 * and a progress bar under a ConstraintLayout root. inflate builds the tree and calls bind. bind
 * finds the three children by id in a fixed order and throws on the first one absent, otherwise it
 * returns a binding that holds only these references.
 */
package hashtag.helloparent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import hashtag.helloparent.R;

public final class ViewPagerImageSliderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView viewPagerHdnTv;

  @NonNull
  public final ImageView viewPagerImgVw;

  @NonNull
  public final ProgressBar viewPagerProgress;

  private ViewPagerImageSliderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView viewPagerHdnTv, @NonNull ImageView viewPagerImgVw,
      @NonNull ProgressBar viewPagerProgress) {
    this.rootView = rootView;
    this.viewPagerHdnTv = viewPagerHdnTv;
    this.viewPagerImgVw = viewPagerImgVw;
    this.viewPagerProgress = viewPagerProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPagerImageSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPagerImageSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the returned view is the slider's own root rather than parent.
    // addView attaches it afterwards only if asked.
    View root = inflater.inflate(R.layout.view_pager_image_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPagerImageSliderBinding bind(@NonNull View rootView) {
    // id records which lookup is running, so leaving the block early reports the correct missing
    // view.
    int id;
    missingId: {
      id = R.id.view_pager_hdn_tv;
      TextView viewPagerHdnTv = rootView.findViewById(R.id.view_pager_hdn_tv);
      if (viewPagerHdnTv == null) {
        break missingId;
      }

      id = R.id.view_pager_imgVw;
      ImageView viewPagerImgVw = rootView.findViewById(R.id.view_pager_imgVw);
      if (viewPagerImgVw == null) {
        break missingId;
      }

      id = R.id.view_pager_progress;
      ProgressBar viewPagerProgress = rootView.findViewById(R.id.view_pager_progress);
      if (viewPagerProgress == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast. Every field is non-null at this point
      // because each lookup was checked.
      return new ViewPagerImageSliderBinding((ConstraintLayout) rootView, viewPagerHdnTv,
          viewPagerImgVw, viewPagerProgress);
    }
    // Example: without view_pager_imgVw the message ends with its resource name in the form
    // package:id/view_pager_imgVw.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
