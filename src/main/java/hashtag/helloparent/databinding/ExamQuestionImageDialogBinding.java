/*
 * Binds the question image dialog layout to a photo view and a progress bar. inflate inflates the
 * layout, optionally adds it to the parent, and then calls bind. bind finds both children by id
 * and throws NullPointerException with the resource name of the first one missing. There is no
 * separate card field; getRoot returns the view that bind cast to MaterialCardView.
 */
package hashtag.helloparent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.material.card.MaterialCardView;

import hashtag.helloparent.R;

/**
 * Holds the views of exam_question_image_dialog, the question image dialog, whose root is a
 * MaterialCardView.
 */
public final class ExamQuestionImageDialogBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final PhotoView photoView;

  @NonNull
  public final ProgressBar progressbar;

  private ExamQuestionImageDialogBinding(@NonNull MaterialCardView rootView,
      @NonNull PhotoView photoView, @NonNull ProgressBar progressbar) {
    this.rootView = rootView;
    this.photoView = photoView;
    this.progressbar = progressbar;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ExamQuestionImageDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExamQuestionImageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The one-argument inflate passes a null parent with attachToParent false, so addView is never
    // reached with null.
    View root = inflater.inflate(R.layout.exam_question_image_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExamQuestionImageDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order, photo_view then progressbar. id is reassigned before each lookup, so
    // the error path reports the one that failed.
    missingId: {
      id = R.id.photo_view;
      PhotoView photoView = rootView.findViewById(id);
      if (photoView == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = rootView.findViewById(id);
      if (progressbar == null) {
        break missingId;
      }

      // A root that is not a MaterialCardView throws ClassCastException here, after both lookups
      // have passed.
      return new ExamQuestionImageDialogBinding((MaterialCardView) rootView, photoView,
          progressbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
