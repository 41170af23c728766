/*
 * Binds one gallery pager page, a ConstraintLayout holding a zoomable TouchImageView, a progress
 * bar and a text view, to final fields. inflate creates the page from
 * gallery_view_pager_image_slider and hands it to bind. bind looks up the three children in order
 * and throws a NullPointerException naming the first id not found.
 */
package hashtag.helloparent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import hashtag.helloparent.R;
import hashtag.helloparentnew.TouchImageView;

public final class GalleryViewPagerImageSliderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView galleryViewPagerHdnTv;

  @NonNull
  public final TouchImageView galleryViewPagerImgVw;

  @NonNull
  public final ProgressBar galleryViewPagerProgress;

  private GalleryViewPagerImageSliderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView galleryViewPagerHdnTv, @NonNull TouchImageView galleryViewPagerImgVw,
      @NonNull ProgressBar galleryViewPagerProgress) {
    this.rootView = rootView;
    this.galleryViewPagerHdnTv = galleryViewPagerHdnTv;
    this.galleryViewPagerImgVw = galleryViewPagerImgVw;
    this.galleryViewPagerProgress = galleryViewPagerProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GalleryViewPagerImageSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalleryViewPagerImageSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Each call inflates a fresh tree, so every page gets its own binding and its own views.
    View root = inflater.inflate(R.layout.gallery_view_pager_image_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalleryViewPagerImageSliderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The three lookups are independent; their order matters only for which id the error names
      // when more than one is absent.
      id = R.id.gallery_view_pager_hdn_tv;
      TextView galleryViewPagerHdnTv = rootView.findViewById(id);
      if (galleryViewPagerHdnTv == null) {
        break missingId;
      }

      id = R.id.gallery_view_pager_imgVw;
      // findViewById casts its result to the declared TouchImageView type. A view with this id of
      // any other class throws ClassCastException here instead of reaching the missing-id message.
      TouchImageView galleryViewPagerImgVw = rootView.findViewById(id);
      if (galleryViewPagerImgVw == null) {
        break missingId;
      }

      id = R.id.gallery_view_pager_progress;
      ProgressBar galleryViewPagerProgress = rootView.findViewById(id);
      if (galleryViewPagerProgress == null) {
        break missingId;
      }

      // The root cast runs after all lookups succeed, so its ClassCastException shows up only for
      // a layout whose children are all present.
      return new GalleryViewPagerImageSliderBinding((ConstraintLayout) rootView,
          galleryViewPagerHdnTv, galleryViewPagerImgVw, galleryViewPagerProgress);
    }
    // With galleryViewPagerHdnTv present but gallery_view_pager_imgVw absent, the break happens at
    // the second check and the message names gallery_view_pager_imgVw.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
