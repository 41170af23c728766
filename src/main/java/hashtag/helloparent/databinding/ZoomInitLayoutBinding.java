/*
 * Binds the zoom_init_layout layout, a ConstraintLayout root holding one required progress bar.
 * inflate creates the tree and passes it to bind, which finds the bar by id or throws naming the
 * missing id. The binding keeps only the root and that bar.
 */
package hashtag.helloparent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import hashtag.helloparent.R;

public final class ZoomInitLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar zoomInitProgressbar;

  private ZoomInitLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar zoomInitProgressbar) {
    this.rootView = rootView;
    this.zoomInitProgressbar = zoomInitProgressbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZoomInitLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root is neither attached nor given container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZoomInitLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the layout root as the result. Attaching happens only through the explicit
    // addView.
    View root = inflater.inflate(R.layout.zoom_init_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZoomInitLayoutBinding bind(@NonNull View rootView) {
    // With a single required view no labelled block is needed: the failure is handled inline, and
    // id is kept only to name the resource in the message.
    int id = R.id.zoom_init_progressbar;
    ProgressBar zoomInitProgressbar = rootView.findViewById(R.id.zoom_init_progressbar);
    if (zoomInitProgressbar == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast requires the layout's top element to be a ConstraintLayout.
    return new ZoomInitLayoutBinding((ConstraintLayout) rootView, zoomInitProgressbar
        );
  }
}
