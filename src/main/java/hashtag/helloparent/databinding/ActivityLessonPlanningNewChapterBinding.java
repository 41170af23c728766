/*
 * Binds the chapter-planning layout to typed view references. inflate builds
 * R.layout.activity_lesson_planning_new_chapter, optionally adds it to a parent, and hands it to
 * bind. bind looks up eleven child views by ID and stores them, with the LinearLayout root, in one
 * immutable holder. Lookups run in a fixed order inside a labeled block, so the first absent view
 * stops the search and is the one named in the thrown NullPointerException. Callers read the
 * public final fields and use getRoot() as the screen content.
 */
package hashtag.helloparent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import hashtag.helloparent.R;

/**
 * Every field is final and set once in the private constructor, so a binding can only come from
 * bind or inflate and refers to the views found at bind time.
 */
public final class ActivityLessonPlanningNewChapterBinding implements ViewBinding {
  /**
   * The inflated root; kept private and exposed through getRoot, which ViewBinding requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView chapterPercent;

  @NonNull
  public final ProgressBar chapterProgress;

  @NonNull
  public final TextView chapternamem;

  @NonNull
  public final ListView listviewChapter;

  @NonNull
  public final TextView percent;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView subname;

  @NonNull
  public final TextView teachername;

  @NonNull
  public final TextView textview1;

  @NonNull
  public final TextView unitnumber;

  private ActivityLessonPlanningNewChapterBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView back, @NonNull TextView chapterPercent,
      @NonNull ProgressBar chapterProgress, @NonNull TextView chapternamem,
      @NonNull ListView listviewChapter, @NonNull TextView percent, @NonNull ProgressBar progress,
      @NonNull TextView subname, @NonNull TextView teachername, @NonNull TextView textview1,
      @NonNull TextView unitnumber) {
    this.rootView = rootView;
    this.back = back;
    this.chapterPercent = chapterPercent;
    this.chapterProgress = chapterProgress;
    this.chapternamem = chapternamem;
    this.listviewChapter = listviewChapter;
    this.percent = percent;
    this.progress = progress;
    this.subname = subname;
    this.teachername = teachername;
    this.textview1 = textview1;
    this.unitnumber = unitnumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLessonPlanningNewChapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLessonPlanningNewChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from parent
    // without adding the view yet; attaching is done by hand below so bind receives the layout
    // root rather than the parent.
    View root = inflater.inflate(R.layout.activity_lesson_planning_new_chapter, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLessonPlanningNewChapterBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress; when a lookup fails it still names that view for the
    // error message after the block exits.
    int id;
    // Each break leaves this labeled block and skips the return, falling through to the throw; a
    // binding is built only when all eleven lookups succeed.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.chapter_percent;
      TextView chapterPercent = rootView.findViewById(id);
      if (chapterPercent == null) {
        break missingId;
      }

      id = R.id.chapter_progress;
      ProgressBar chapterProgress = rootView.findViewById(id);
      if (chapterProgress == null) {
        break missingId;
      }

      id = R.id.chapternamem;
      TextView chapternamem = rootView.findViewById(id);
      if (chapternamem == null) {
        break missingId;
      }

      id = R.id.listview_chapter;
      ListView listviewChapter = rootView.findViewById(id);
      if (listviewChapter == null) {
        break missingId;
      }

      id = R.id.percent;
      TextView percent = rootView.findViewById(id);
      if (percent == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.subname;
      TextView subname = rootView.findViewById(id);
      if (subname == null) {
        break missingId;
      }

      id = R.id.teachername;
      TextView teachername = rootView.findViewById(id);
      if (teachername == null) {
        break missingId;
      }

      id = R.id.textview1;
      TextView textview1 = rootView.findViewById(id);
      if (textview1 == null) {
        break missingId;
      }

      id = R.id.unitnumber;
      TextView unitnumber = rootView.findViewById(id);
      if (unitnumber == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type fails here
      // with ClassCastException even after all children were found.
      return new ActivityLessonPlanningNewChapterBinding((LinearLayout) rootView, back,
          chapterPercent, chapterProgress, chapternamem, listviewChapter, percent, progress,
          subname, teachername, textview1, unitnumber);
    }
    // getResourceName turns the numeric ID into a package:type/entry name, for example one ending
    // in id/chapter_percent when chapter_percent is the first view missing, so the message points
    // at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
