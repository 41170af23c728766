/*
 * Gives typed, non-null access to twenty-one child views of the studymaterial_activity_chapter
 * layout through public final fields. A caller can inflate the layout with either inflate method
 * or pass an existing root to bind. Both paths end in bind, which looks up every required ID in a
 * fixed order and only then calls the private constructor. If any lookup fails, no object is built
 * and a NullPointerException names the first missing ID. The root must be a LinearLayout, because
 * bind casts it before construction.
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

import com.google.android.material.card.MaterialCardView;

import hashtag.helloparent.R;

/**
 * Implements ViewBinding so that code written against that interface can reach the root through
 * getRoot without knowing this concrete layout.
 */
public final class StudymaterialActivityChapterBinding implements ViewBinding {
  /**
   * The inflated root itself, exposed only through getRoot, which narrows the return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field from here down holds the descendant found under its matching ID in bind.
   * Once an instance exists, none of these fields is null, and each keeps the same view for the
   * object's life.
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
  public final ListView listviewChapter;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final MaterialCardView newsCard;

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

  @NonNull
  public final TextView unitnumber;

  /**
   * Private, so bind is the only path to an instance, and the non-null promise on every field
   * rests on bind's checks. Arguments must arrive in the declared order: many share the TextView
   * type, so a swap would still compile.
   */
  private StudymaterialActivityChapterBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull TextView chapterPercent, @NonNull ProgressBar chapterProgress,
      @NonNull TextView chapternamem, @NonNull ListView listviewChapter, @NonNull LinearLayout ll,
      @NonNull MaterialCardView newsCard, @NonNull ImageButton next, @NonNull TextView oneunit,
      @NonNull TextView percent, @NonNull TextView percentbottom1, @NonNull TextView percentbottom2,
      @NonNull TextView percentbottom3, @NonNull ImageButton prev, @NonNull ProgressBar progress,
      @NonNull TextView subname, @NonNull TextView teachername, @NonNull TextView textview1,
      @NonNull TextView threeunit, @NonNull TextView twounit, @NonNull TextView unitnumber) {
    this.rootView = rootView;
    this.back = back;
    this.chapterPercent = chapterPercent;
    this.chapterProgress = chapterProgress;
    this.chapternamem = chapternamem;
    this.listviewChapter = listviewChapter;
    this.ll = ll;
    this.newsCard = newsCard;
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
    this.unitnumber = unitnumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StudymaterialActivityChapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the returned root sits in no container yet and the caller
    // must place it, for example as an activity's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudymaterialActivityChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false even when attachToParent is true. With true, the inflater would
    // return the parent rather than the layout's own root, and bind needs that root to cast and
    // search.
    View root = inflater.inflate(R.layout.studymaterial_activity_chapter, parent, false);
    // When attachToParent is true, parent must be non-null; otherwise addView is called on null
    // and throws before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StudymaterialActivityChapterBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names exactly the view that was
    // not found.
    int id;
    // Each null result breaks out past the return to the single error path below. Because lookups
    // run in this order, only the first missing ID is reported. For example, a root holding back
    // and chapter_percent but not chapter_progress stops at the third step with id set to
    // R.id.chapter_progress.
    missingId: {
      id = R.id.back;
      // findViewById searches the root and its descendants. If the view found has a different
      // class from the declared local, the generic assignment throws ClassCastException instead of
      // taking the missing-ID path.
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

      id = R.id.ll;
      LinearLayout ll = rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.news_card;
      MaterialCardView newsCard = rootView.findViewById(id);
      if (newsCard == null) {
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

      id = R.id.unitnumber;
      TextView unitnumber = rootView.findViewById(id);
      if (unitnumber == null) {
        break missingId;
      }

      // Reached only after all twenty-one lookups succeed; the cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new StudymaterialActivityChapterBinding((LinearLayout) rootView, back, chapterPercent,
          chapterProgress, chapternamem, listviewChapter, ll, newsCard, next, oneunit, percent,
          percentbottom1, percentbottom2, percentbottom3, prev, progress, subname, teachername,
          textview1, threeunit, twounit, unitnumber);
    }
    // Converts the numeric ID into its full resource name so that the exception message identifies
    // the view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
