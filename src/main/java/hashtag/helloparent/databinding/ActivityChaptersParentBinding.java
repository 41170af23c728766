/*
 * Binds the chapters layout, whose root is a ConstraintLayout holding a ListView and a Toolbar.
 * inflate builds the view tree and passes it to bind. bind looks up both children by ID and throws
 * a NullPointerException naming the first absent one, so every constructed binding has non-null
 * fields.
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

public final class ActivityChaptersParentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ListView listview1;

  @NonNull
  public final Toolbar studyChapterToolbar;

  private ActivityChaptersParentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ListView listview1, @NonNull Toolbar studyChapterToolbar) {
    this.rootView = rootView;
    this.listview1 = listview1;
    this.studyChapterToolbar = studyChapterToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChaptersParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChaptersParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false applies parent's layout parameters without attaching.
    // The explicit addView below attaches only on request and needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_chapters_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChaptersParentBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress. If listview1 is found but study_chapter_toolbar is not,
    // the block is left with id holding study_chapter_toolbar for the message.
    int id;
    missingId: {
      id = R.id.listview1;
      ListView listview1 = rootView.findViewById(R.id.listview1);
      if (listview1 == null) {
        break missingId;
      }

      id = R.id.study_chapter_toolbar;
      Toolbar studyChapterToolbar = rootView.findViewById(R.id.study_chapter_toolbar);
      if (studyChapterToolbar == null) {
        break missingId;
      }

      return new ActivityChaptersParentBinding((ConstraintLayout) rootView, listview1,
          studyChapterToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
