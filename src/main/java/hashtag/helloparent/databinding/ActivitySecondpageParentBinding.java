/*
 * Binds the activity_secondpage_parent layout, whose ConstraintLayout root holds a ListView and a
 * Toolbar, to final fields. inflate inflates the layout and passes its root to bind. bind looks up
 * both views by ID and throws NullPointerException naming the first ID it cannot find.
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

public final class ActivitySecondpageParentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ListView listview;

  @NonNull
  public final Toolbar secondPageChapterToolbar;

  private ActivitySecondpageParentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ListView listview, @NonNull Toolbar secondPageChapterToolbar) {
    this.rootView = rootView;
    this.listview = listview;
    this.secondPageChapterToolbar = secondPageChapterToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySecondpageParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySecondpageParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here. When attachToParent is true it must be non-null,
    // because addView is then called on it.
    View root = inflater.inflate(R.layout.activity_secondpage_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySecondpageParentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its ID is reported in the exception.
    int id;
    // A break leaves id at the failing lookup: if listview is absent, the toolbar is never
    // searched and the message names listview.
    missingId: {
      id = R.id.listview;
      ListView listview = rootView.findViewById(id);
      if (listview == null) {
        break missingId;
      }

      id = R.id.second_page_chapter_toolbar;
      Toolbar secondPageChapterToolbar = rootView.findViewById(id);
      if (secondPageChapterToolbar == null) {
        break missingId;
      }

      // Both views were found; the root must be a ConstraintLayout or this cast throws
      // ClassCastException.
      return new ActivitySecondpageParentBinding((ConstraintLayout) rootView, listview,
          secondPageChapterToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
