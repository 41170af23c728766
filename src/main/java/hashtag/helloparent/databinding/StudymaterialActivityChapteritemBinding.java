/*
 * Binds the studymaterial_activity_chapteritem layout to an object with five looked-up views plus
 * the root itself, exposed as list. inflate builds the view tree and delegates to bind. bind
 * resolves each required ID in turn and returns an instance only when all are present; otherwise
 * it throws a NullPointerException naming the first absent ID.
 */
package hashtag.helloparent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import hashtag.helloparent.R;

public final class StudymaterialActivityChapteritemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView chapterName;

  @NonNull
  public final TextView chapterNo;

  @NonNull
  public final TextView class2;

  /**
   * Not a child lookup but the root cast to LinearLayout, so list and getRoot() return the same
   * view.
   */
  @NonNull
  public final LinearLayout list;

  @NonNull
  public final TextView percentChapter;

  @NonNull
  public final ProgressBar progressbarChapter;

  @NonNull
  public final TextView subject2;

  /**
   * Private, so instances come only from bind, which guarantees that no argument is null.
   */
  private StudymaterialActivityChapteritemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView chapterName, @NonNull TextView chapterNo, @NonNull TextView class2,
      @NonNull LinearLayout list, @NonNull TextView percentChapter,
      @NonNull ProgressBar progressbarChapter, @NonNull TextView subject2) {
    this.rootView = rootView;
    this.chapterName = chapterName;
    this.chapterNo = chapterNo;
    this.class2 = class2;
    this.list = list;
    this.percentChapter = percentChapter;
    this.progressbarChapter = progressbarChapter;
    this.subject2 = subject2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StudymaterialActivityChapteritemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root is unattached and the caller must add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudymaterialActivityChapteritemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout's own root, which bind casts and
    // searches. Attaching is done separately below, and a true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.studymaterial_activity_chapteritem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StudymaterialActivityChapteritemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that finds nothing breaks out of this block to the error path, keeping id at the
    // failed value.
    missingId: {
      id = R.id.chapter_name;
      TextView chapterName = rootView.findViewById(id);
      if (chapterName == null) {
        break missingId;
      }

      id = R.id.chapter_no;
      TextView chapterNo = rootView.findViewById(id);
      if (chapterNo == null) {
        break missingId;
      }

      // If the first two lookups succeed and class2 is absent, the break happens here and the
      // message names R.id.class2.
      id = R.id.class2;
      TextView class2 = rootView.findViewById(id);
      if (class2 == null) {
        break missingId;
      }

      // The root view itself is the "list" view
      LinearLayout list = (LinearLayout) rootView;

      // id is reassigned here after the root cast, which needed no lookup. A failure from this
      // point on therefore reports percent_chapter or a later ID, not class2.
      id = R.id.percent_chapter;
      TextView percentChapter = rootView.findViewById(id);
      if (percentChapter == null) {
        break missingId;
      }

      id = R.id.progressbar_chapter;
      ProgressBar progressbarChapter = rootView.findViewById(id);
      if (progressbarChapter == null) {
        break missingId;
      }

      id = R.id.subject2;
      TextView subject2 = rootView.findViewById(id);
      if (subject2 == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. The root cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new StudymaterialActivityChapteritemBinding((LinearLayout) rootView, chapterName,
          chapterNo, class2, list, percentChapter, progressbarChapter, subject2);
    }
    // Converts the failing ID to its resource name for a readable exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
