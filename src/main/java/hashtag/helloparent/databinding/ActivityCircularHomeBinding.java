/*
 * Binds the circular home layout, whose ConstraintLayout root holds a ProgressBar, a ListView and
 * a Toolbar exposed as typed fields. inflate builds the tree and passes it to bind. bind finds the
 * three children by ID in a fixed order and throws a NullPointerException naming the first absent
 * one rather than returning a partial binding.
 */
package hashtag.helloparent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import hashtag.helloparent.R;

public final class ActivityCircularHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar galleryProgressBar;

  @NonNull
  public final ListView listview;

  @NonNull
  public final Toolbar secondPageChapterToolbar;

  private ActivityCircularHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar galleryProgressBar, @NonNull ListView listview,
      @NonNull Toolbar secondPageChapterToolbar) {
    this.rootView = rootView;
    this.galleryProgressBar = galleryProgressBar;
    this.listview = listview;
    this.secondPageChapterToolbar = secondPageChapterToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCircularHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCircularHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only; when attachToParent is true the view is added
    // explicitly, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_circular_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCircularHomeBinding bind(@NonNull View rootView) {
    // id is set before every lookup, so it still names the failing view when the labelled block is
    // exited. With the progress bar and listview present but the toolbar absent, the message names
    // second_page_chapter_toolbar.
    int id;
    missingId: {
      id = R.id.gallery_progressBar;
      ProgressBar galleryProgressBar = rootView.findViewById(R.id.gallery_progressBar);
      if (galleryProgressBar == null) {
        break missingId;
      }

      id = R.id.listview;
      ListView listview = rootView.findViewById(R.id.listview);
      if (listview == null) {
        break missingId;
      }

      id = R.id.second_page_chapter_toolbar;
      Toolbar secondPageChapterToolbar = rootView.findViewById(R.id.second_page_chapter_toolbar);
      if (secondPageChapterToolbar == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; otherwise a
      // ClassCastException is thrown here.
      return new ActivityCircularHomeBinding((ConstraintLayout) rootView, galleryProgressBar,
          listview, secondPageChapterToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
