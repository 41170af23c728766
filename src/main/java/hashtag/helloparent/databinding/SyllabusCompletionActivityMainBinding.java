/*
 * Wraps the syllabus_completion_activity_main layout, whose root is a ConstraintLayout, in an
 * object with typed fields for seven required child views. Inflation goes through inflate, which
 * hands the new tree to bind. bind checks each child in a fixed order, namely two linear layouts,
 * the list, the percent text, the progress bar, the toolbar and textview1. It throws on the first
 * one absent, otherwise it constructs the binding. The caller then attaches getRoot, usually as
 * the screen content.
 */
package hashtag.helloparent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import hashtag.helloparent.R;

public final class SyllabusCompletionActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final ListView lv;

  @NonNull
  public final TextView percent;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final Toolbar syllabusCompletionMainToolbar;

  @NonNull
  public final TextView textview1;

  private SyllabusCompletionActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout linearLayout4, @NonNull LinearLayout linearLayout5, @NonNull ListView lv,
      @NonNull TextView percent, @NonNull ProgressBar progress,
      @NonNull Toolbar syllabusCompletionMainToolbar, @NonNull TextView textview1) {
    this.rootView = rootView;
    this.linearLayout4 = linearLayout4;
    this.linearLayout5 = linearLayout5;
    this.lv = lv;
    this.percent = percent;
    this.progress = progress;
    this.syllabusCompletionMainToolbar = syllabusCompletionMainToolbar;
    this.textview1 = textview1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SyllabusCompletionActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached with default layout parameters until the
    // caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SyllabusCompletionActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the layout root as the returned view, which bind expects. When attachToParent is
    // true the root is added afterwards, so parent must be supplied in that case.
    View root = inflater.inflate(R.layout.syllabus_completion_activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SyllabusCompletionActivityMainBinding bind(@NonNull View rootView) {
    // Each step stores the id before calling findViewById, so a break from the labelled block
    // leaves id pointing at exactly the view that was not found.
    int id;
    missingId: {
      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = rootView.findViewById(R.id.linearLayout4);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.linearLayout5;
      LinearLayout linearLayout5 = rootView.findViewById(R.id.linearLayout5);
      if (linearLayout5 == null) {
        break missingId;
      }

      id = R.id.lv;
      ListView lv = rootView.findViewById(R.id.lv);
      if (lv == null) {
        break missingId;
      }

      id = R.id.percent;
      TextView percent = rootView.findViewById(R.id.percent);
      if (percent == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = rootView.findViewById(R.id.progress);
      if (progress == null) {
        break missingId;
      }

      // The toolbar is the androidx appcompat Toolbar, so the layout must declare that class under
      // this id for the assignment to succeed.
      id = R.id.syllabus_completion_main_toolbar;
      Toolbar syllabusCompletionMainToolbar = rootView.findViewById(R.id.syllabus_completion_main_toolbar);
      if (syllabusCompletionMainToolbar == null) {
        break missingId;
      }

      id = R.id.textview1;
      TextView textview1 = rootView.findViewById(R.id.textview1);
      if (textview1 == null) {
        break missingId;
      }

      // All seven lookups succeeded when control reaches here. The root must be a
      // ConstraintLayout, or the cast throws ClassCastException.
      return new SyllabusCompletionActivityMainBinding((ConstraintLayout) rootView, linearLayout4,
          linearLayout5, lv, percent, progress, syllabusCompletionMainToolbar, textview1);
    }
    // Example: a layout without lv fails with "Missing required view with ID: " followed by its
    // resource name in the form package:id/lv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
