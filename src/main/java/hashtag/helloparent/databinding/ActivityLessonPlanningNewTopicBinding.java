/*
 * Wraps the topic-planning layout, whose ConstraintLayout root is the only view it keeps: inflate
 * builds R.layout.activity_lesson_planning_new_topic, optionally adds it to parent, and passes it
 * to bind, which performs no child lookups.
 */
package hashtag.helloparent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import hashtag.helloparent.R;

public final class ActivityLessonPlanningNewTopicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityLessonPlanningNewTopicBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLessonPlanningNewTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLessonPlanningNewTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from parent;
    // attachToParent true then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_lesson_planning_new_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLessonPlanningNewTopicBinding bind(@NonNull View rootView) {
    // With no child IDs to search there is no labeled missingId block, so a null root is the only
    // failure checked here; a root that is not a ConstraintLayout fails the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityLessonPlanningNewTopicBinding((ConstraintLayout) rootView);
  }
}
