/*
 * Binds the studymaterial_activity_chapterdiv layout to an object holding twenty non-null child
 * views, each reached through a public final field. Both inflate methods inflate the layout and
 * hand the root to bind. bind resolves each required ID in turn and builds the instance through
 * the private constructor only if every lookup succeeds. A missing view stops the process with a
 * NullPointerException that carries the resource name of the first ID not found.
 */
package hashtag.helloparent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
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
 * getRoot returns the root as a LinearLayout, which is narrower than the View the ViewBinding
 * interface declares.
 */
public final class StudymaterialActivityChapterdivBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field below is filled once, from bind's lookups, and is never null after
   * construction.
   */
  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView chapterPercent;

  @NonNull
  public final ProgressBar chapterProgress;

  @NonNull
  public final TextView chapternamem;

  @NonNull
  public final TextView chapternumber;

  @NonNull
  public final ListView listview;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final ImageButton next;

  @NonNull
  public final TextView oneunit;

  @NonNull
  public final TextView percent;

  @NonNull
  public final TextView percentbottom1;

  @NonNull
  public final TextView percentbottom2;

  @NonNull
  public final TextView percentbottom3;

  @NonNull
  public final ImageButton prev;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView subname;

  @NonNull
  public final TextView teachername;

  @NonNull
  public final TextView textview1;

  @NonNull
  public final TextView threeunit;

  @NonNull
  public final TextView twounit;

  /**
   * Private so that instances come only from bind, after every argument has been checked for null.
   * Argument order must match the field order, because many parameters share the TextView type.
   */
  private StudymaterialActivityChapterdivBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView back, @NonNull TextView chapterPercent,
      @NonNull ProgressBar chapterProgress, @NonNull TextView chapternamem,
      @NonNull TextView chapternumber, @NonNull ListView listview, @NonNull LinearLayout ll,
      @NonNull ImageButton next, @NonNull TextView oneunit, @NonNull TextView percent,
      @NonNull TextView percentbottom1, @NonNull TextView percentbottom2,
      @NonNull TextView percentbottom3, @NonNull ImageButton prev, @NonNull ProgressBar progress,
      @NonNull TextView subname, @NonNull TextView teachername, @NonNull TextView textview1,
      @NonNull TextView threeunit, @NonNull TextView twounit) {
    this.rootView = rootView;
    this.back = back;
    this.chapterPercent = chapterPercent;
    this.chapterProgress = chapterProgress;
    this.chapternamem = chapternamem;
    this.chapternumber = chapternumber;
    this.listview = listview;
    this.ll = ll;
    this.next = next;
    this.oneunit = oneunit;
    this.percent = percent;
    this.percentbottom1 = percentbottom1;
    this.percentbottom2 = percentbottom2;
    this.percentbottom3 = percentbottom3;
    this.prev = prev;
    this.progress = progress;
    this.subname = subname;
    this.teachername = teachername;
    this.textview1 = textview1;
    this.threeunit = threeunit;
    this.twounit = twounit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StudymaterialActivityChapterdivBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudymaterialActivityChapterdivBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout's own root rather than the
    // parent. An optional parent still lets it build the root's layout parameters.
    View root = inflater.inflate(R.layout.studymaterial_activity_chapterdiv, parent, false);
    // Attaching is done here by hand. A true flag with a null parent makes addView throw before
    // any view is bound.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StudymaterialActivityChapterdivBinding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup jumps past the return to the shared error path. id keeps the failing
    // value: if everything through chapternumber is present but listview is absent, the sixth step
    // breaks with id equal to R.id.listview.
    missingId: {
      id = R.id.back;
      // The generic findViewById casts to the local's type, so a view of another class under this
      // ID throws ClassCastException, not the missing-ID exception.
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

      id = R.id.chapternumber;
      TextView chapternumber = rootView.findViewById(id);
      if (chapternumber == null) {
        break missingId;
      }

      id = R.id.listview;
      ListView listview = rootView.findViewById(id);
      if (listview == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.next;
      ImageButton next = rootView.findViewById(id);
      if (next == null) {
        break missingId;
      }

      id = R.id.oneunit;
      TextView oneunit = rootView.findViewById(id);
      if (oneunit == null) {
        break missingId;
      }

      id = R.id.percent;
      TextView percent = rootView.findViewById(id);
      if (percent == null) {
        break missingId;
      }

      id = R.id.percentbottom1;
      TextView percentbottom1 = rootView.findViewById(id);
      if (percentbottom1 == null) {
        break missingId;
      }

      id = R.id.percentbottom2;
      TextView percentbottom2 = rootView.findViewById(id);
      if (percentbottom2 == null) {
        break missingId;
      }

      id = R.id.percentbottom3;
      TextView percentbottom3 = rootView.findViewById(id);
      if (percentbottom3 == null) {
        break missingId;
      }

      id = R.id.prev;
      ImageButton prev = rootView.findViewById(id);
      if (prev == null) {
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

      id = R.id.threeunit;
      TextView threeunit = rootView.findViewById(id);
      if (threeunit == null) {
        break missingId;
      }

      id = R.id.twounit;
      TextView twounit = rootView.findViewById(id);
      if (twounit == null) {
        break missingId;
      }

      // Runs only when all twenty lookups found a view; a root that is not a LinearLayout fails
      // this cast with ClassCastException.
      return new StudymaterialActivityChapterdivBinding((LinearLayout) rootView, back,
          chapterPercent, chapterProgress, chapternamem, chapternumber, listview, ll, next, oneunit,
          percent, percentbottom1, percentbottom2, percentbottom3, prev, progress, subname,
          teachername, textview1, threeunit, twounit);
    }
    // The resource name makes the message point to the exact view instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
