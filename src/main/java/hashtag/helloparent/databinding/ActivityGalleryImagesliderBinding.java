/*
 * Binds the activity_gallery_imageslider layout, exposing its page indicator and looping view
 * pager from the imported libraries. bind checks the indicator and then the pager by ID and builds
 * an instance only when both exist; otherwise it throws a NullPointerException naming the missing
 * ID.
 */
package hashtag.helloparent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.asksira.loopingviewpager.LoopingViewPager;
import com.chahinem.pageindicator.PageIndicator;

import hashtag.helloparent.R;

public final class ActivityGalleryImagesliderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PageIndicator galleryIndicator;

  @NonNull
  public final LoopingViewPager galleryViewpager;

  private ActivityGalleryImagesliderBinding(@NonNull ConstraintLayout rootView,
      @NonNull PageIndicator galleryIndicator, @NonNull LoopingViewPager galleryViewpager) {
    this.rootView = rootView;
    this.galleryIndicator = galleryIndicator;
    this.galleryViewpager = galleryViewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGalleryImagesliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGalleryImagesliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachment happens on the next line, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_gallery_imageslider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGalleryImagesliderBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.gallery_indicator;
      PageIndicator galleryIndicator = rootView.findViewById(id);
      if (galleryIndicator == null) {
        break missingId;
      }

      id = R.id.gallery_viewpager;
      // findViewById is generic, so if the view with this ID is not a LoopingViewPager, the
      // implicit cast on assignment throws ClassCastException instead of yielding null.
      LoopingViewPager galleryViewpager = rootView.findViewById(id);
      if (galleryViewpager == null) {
        break missingId;
      }

      return new ActivityGalleryImagesliderBinding((ConstraintLayout) rootView, galleryIndicator,
          galleryViewpager);
    }
    // If the indicator is missing, the pager is never looked up and id names the indicator.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
