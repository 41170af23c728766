/*
 * Binds the activity_gallery layout to typed fields for its progress bar, grid, image, toolbar and
 * swipe-refresh views. inflate creates the tree from the layout resource, and bind resolves the
 * five views by ID under its root. bind calls the private constructor only when all five are
 * found; otherwise it throws, naming the first ID it failed to find.
 */
package hashtag.helloparent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import hashtag.helloparent.R;

public final class ActivityGalleryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar galleryProgressBar;

  @NonNull
  public final GridView gridlist;

  @NonNull
  public final ImageView imgchck;

  @NonNull
  public final Toolbar mainGalleryToolbar;

  @NonNull
  public final SwipeRefreshLayout swipe;

  private ActivityGalleryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar galleryProgressBar, @NonNull GridView gridlist,
      @NonNull ImageView imgchck, @NonNull Toolbar mainGalleryToolbar,
      @NonNull SwipeRefreshLayout swipe) {
    this.rootView = rootView;
    this.galleryProgressBar = galleryProgressBar;
    this.gridlist = gridlist;
    this.imgchck = imgchck;
    this.mainGalleryToolbar = mainGalleryToolbar;
    this.swipe = swipe;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater creates no layout params for the root, so the root's own layout_
    // attributes are not turned into params; the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGalleryBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // Lookups run in a fixed order and the first null ends the block, so if both imgchck and swipe
    // are missing only imgchck is reported.
    missingId: {
      id = R.id.gallery_progressBar;
      ProgressBar galleryProgressBar = rootView.findViewById(id);
      if (galleryProgressBar == null) {
        break missingId;
      }

      id = R.id.gridlist;
      GridView gridlist = rootView.findViewById(id);
      if (gridlist == null) {
        break missingId;
      }

      id = R.id.imgchck;
      ImageView imgchck = rootView.findViewById(id);
      if (imgchck == null) {
        break missingId;
      }

      id = R.id.main_gallery_toolbar;
      Toolbar mainGalleryToolbar = rootView.findViewById(id);
      if (mainGalleryToolbar == null) {
        break missingId;
      }

      id = R.id.swipe;
      SwipeRefreshLayout swipe = rootView.findViewById(id);
      if (swipe == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, and the cast needs a ConstraintLayout
      // root or it throws ClassCastException.
      return new ActivityGalleryBinding((ConstraintLayout) rootView, galleryProgressBar, gridlist,
          imgchck, mainGalleryToolbar, swipe);
    }
    // id still holds the last ID searched, which is the missing one; getResourceName turns it into
    // a readable package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
