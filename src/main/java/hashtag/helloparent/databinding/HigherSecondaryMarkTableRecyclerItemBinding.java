/*
 * Gives typed access to the views of one row of the higher_secondary_mark_table_recycler_item
 * layout: six TextViews, a plain View and a LinearLayout under a ConstraintLayout root. inflate
 * creates the row from the layout and passes it to bind. bind finds the eight ids in turn under
 * the root. The holder is built only if every id is found; otherwise a NullPointerException
 * reports the first one missing.
 */
package hashtag.helloparent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import hashtag.helloparent.R;

/**
 * All fields are final, so a holder stays tied to the view tree it was bound to.
 */
public final class HigherSecondaryMarkTableRecyclerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as View, so findViewById accepts any widget with this id.
   */
  @NonNull
  public final View divider2;

  @NonNull
  public final LinearLayout hsLinearlayoutParent;

  @NonNull
  public final TextView hsRvPeriodicTest1Mark;

  @NonNull
  public final TextView hsRvPeriodicTest2Mark;

  @NonNull
  public final TextView hsRvPeriodicTest3Mark;

  @NonNull
  public final TextView hsRvPracticalMark;

  @NonNull
  public final TextView hsRvSubjectName;

  @NonNull
  public final TextView hsRvTotalMark;

  private HigherSecondaryMarkTableRecyclerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider2, @NonNull LinearLayout hsLinearlayoutParent,
      @NonNull TextView hsRvPeriodicTest1Mark, @NonNull TextView hsRvPeriodicTest2Mark,
      @NonNull TextView hsRvPeriodicTest3Mark, @NonNull TextView hsRvPracticalMark,
      @NonNull TextView hsRvSubjectName, @NonNull TextView hsRvTotalMark) {
    this.rootView = rootView;
    this.divider2 = divider2;
    this.hsLinearlayoutParent = hsLinearlayoutParent;
    this.hsRvPeriodicTest1Mark = hsRvPeriodicTest1Mark;
    this.hsRvPeriodicTest2Mark = hsRvPeriodicTest2Mark;
    this.hsRvPeriodicTest3Mark = hsRvPeriodicTest3Mark;
    this.hsRvPracticalMark = hsRvPracticalMark;
    this.hsRvSubjectName = hsRvSubjectName;
    this.hsRvTotalMark = hsRvTotalMark;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HigherSecondaryMarkTableRecyclerItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach, which leaves the root
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HigherSecondaryMarkTableRecyclerItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root the parent's layout parameters
    // while the caller controls when it joins parent.
    View root = inflater.inflate(R.layout.higher_secondary_mark_table_recycler_item, parent, false);
    // A true flag needs a non-null parent, or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HigherSecondaryMarkTableRecyclerItemBinding bind(@NonNull View rootView) {
    // Holds the id of the last lookup tried, which after a break is the missing one.
    int id;
    // Lookups run in declaration order and stop at the first null. For example, if
    // hs_rv_practical_mark is missing, the three periodic-test lookups succeed, id is left at
    // R.id.hs_rv_practical_mark, and the subject and total lookups never run.
    missingId: {
      id = R.id.divider2;
      View divider2 = rootView.findViewById(id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.hs_linearlayout_parent;
      LinearLayout hsLinearlayoutParent = rootView.findViewById(id);
      if (hsLinearlayoutParent == null) {
        break missingId;
      }

      id = R.id.hs_rv_periodic_test1_mark;
      TextView hsRvPeriodicTest1Mark = rootView.findViewById(id);
      if (hsRvPeriodicTest1Mark == null) {
        break missingId;
      }

      id = R.id.hs_rv_periodic_test2_mark;
      TextView hsRvPeriodicTest2Mark = rootView.findViewById(id);
      if (hsRvPeriodicTest2Mark == null) {
        break missingId;
      }

      id = R.id.hs_rv_periodic_test3_mark;
      TextView hsRvPeriodicTest3Mark = rootView.findViewById(id);
      if (hsRvPeriodicTest3Mark == null) {
        break missingId;
      }

      id = R.id.hs_rv_practical_mark;
      TextView hsRvPracticalMark = rootView.findViewById(id);
      if (hsRvPracticalMark == null) {
        break missingId;
      }

      id = R.id.hs_rv_subject_name;
      TextView hsRvSubjectName = rootView.findViewById(id);
      if (hsRvSubjectName == null) {
        break missingId;
      }

      id = R.id.hs_rv_total_mark;
      TextView hsRvTotalMark = rootView.findViewById(id);
      if (hsRvTotalMark == null) {
        break missingId;
      }

      // All eight ids resolved, and the root must be a ConstraintLayout for this cast.
      return new HigherSecondaryMarkTableRecyclerItemBinding((ConstraintLayout) rootView, divider2,
          hsLinearlayoutParent, hsRvPeriodicTest1Mark, hsRvPeriodicTest2Mark,
          hsRvPeriodicTest3Mark, hsRvPracticalMark, hsRvSubjectName, hsRvTotalMark);
    }
    // getResourceName turns the numeric id into its name so the message identifies the view. The
    // id comes from R, so it exists in rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
