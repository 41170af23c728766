/*
 * Gives direct, typed access to the eight required views of the studymaterial_dialog layout.
 * inflate creates the tree from that layout and delegates to bind, which looks up each view by id
 * under the given root. bind stops at the first absent view and throws, or else builds the object
 * through the private constructor. An instance only stores these references plus the LinearLayout
 * root that getRoot returns, so the caller decides where that root is shown.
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
import androidx.viewbinding.ViewBinding;

import hashtag.helloparent.R;

public final class StudymaterialDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView chapterPercent;

  @NonNull
  public final ProgressBar chapterProgress;

  @NonNull
  public final TextView chaptername;

  @NonNull
  public final TextView chapternamem;

  @NonNull
  public final TextView chapternum;

  @NonNull
  public final TextView chapternumber;

  @NonNull
  public final ListView listview123;

  @NonNull
  public final TextView statusprog;

  /**
   * Only bind calls this, and only after every lookup succeeded, so each public field is non-null
   * once an instance exists.
   */
  private StudymaterialDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView chapterPercent, @NonNull ProgressBar chapterProgress,
      @NonNull TextView chaptername, @NonNull TextView chapternamem, @NonNull TextView chapternum,
      @NonNull TextView chapternumber, @NonNull ListView listview123, @NonNull TextView statusprog) {
    this.rootView = rootView;
    this.chapterPercent = chapterPercent;
    this.chapterProgress = chapterProgress;
    this.chaptername = chaptername;
    this.chapternamem = chapternamem;
    this.chapternum = chapternum;
    this.chapternumber = chapternumber;
    this.listview123 = listview123;
    this.statusprog = statusprog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root is left detached and without container layout parameters
   * until the caller adds it somewhere.
   */
  @NonNull
  public static StudymaterialDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudymaterialDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed on purpose: with true the inflater would return parent instead of the layout
    // root, and bind would search the wrong view. Attachment is instead done by addView when
    // attachToParent is set.
    View root = inflater.inflate(R.layout.studymaterial_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StudymaterialDialogBinding bind(@NonNull View rootView) {
    // findViewById searches the root and all its descendants. id always holds the id of the lookup
    // in progress, so leaving the block early carries the failing id to the error below.
    int id;
    missingId: {
      id = R.id.chapter_percent;
      TextView chapterPercent = rootView.findViewById(R.id.chapter_percent);
      if (chapterPercent == null) {
        break missingId;
      }

      id = R.id.chapter_progress;
      ProgressBar chapterProgress = rootView.findViewById(R.id.chapter_progress);
      if (chapterProgress == null) {
        break missingId;
      }

      id = R.id.chaptername;
      TextView chaptername = rootView.findViewById(R.id.chaptername);
      if (chaptername == null) {
        break missingId;
      }

      id = R.id.chapternamem;
      TextView chapternamem = rootView.findViewById(R.id.chapternamem);
      if (chapternamem == null) {
        break missingId;
      }

      id = R.id.chapternum;
      TextView chapternum = rootView.findViewById(R.id.chapternum);
      if (chapternum == null) {
        break missingId;
      }

      id = R.id.chapternumber;
      TextView chapternumber = rootView.findViewById(R.id.chapternumber);
      if (chapternumber == null) {
        break missingId;
      }

      id = R.id.listview123;
      ListView listview123 = rootView.findViewById(R.id.listview123);
      if (listview123 == null) {
        break missingId;
      }

      id = R.id.statusprog;
      TextView statusprog = rootView.findViewById(R.id.statusprog);
      if (statusprog == null) {
        break missingId;
      }

      // Reaching this line means all eight lookups returned views. The root must be a LinearLayout
      // for the cast to succeed.
      return new StudymaterialDialogBinding((LinearLayout) rootView, chapterPercent,
          chapterProgress, chaptername, chapternamem, chapternum, chapternumber, listview123,
          statusprog);
    }
    // Example: a missing listview123 is reported as "Missing required view with ID: " followed by
    // its resource name in the form package:id/listview123.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
