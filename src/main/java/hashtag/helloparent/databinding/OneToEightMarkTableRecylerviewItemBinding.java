/*
 * Wraps the one_to_eight_mark_table_recylerview_item layout, whose ConstraintLayout root holds
 * five required child views, and exposes them as final fields. As in the other binding classes,
 * both inflate overloads pass the inflated root to bind. bind finds each id within that root,
 * throws a NullPointerException naming the first one absent, and otherwise calls the private
 * constructor with all five non-null views.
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

public final class OneToEightMarkTableRecylerviewItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any widget class carrying this id satisfies the lookup and the field
   * offers only View methods.
   */
  @NonNull
  public final View divider2;

  @NonNull
  public final LinearLayout linearLayout7;

  @NonNull
  public final TextView oneToEightExamRvAssesementTestMarkTv;

  @NonNull
  public final TextView oneToEightExamRvSubTv;

  @NonNull
  public final TextView oneToEightExamRvYearlyMarkTv;

  /**
   * Reached only from bind after all five lookups have returned non-null.
   */
  private OneToEightMarkTableRecylerviewItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider2, @NonNull LinearLayout linearLayout7,
      @NonNull TextView oneToEightExamRvAssesementTestMarkTv,
      @NonNull TextView oneToEightExamRvSubTv, @NonNull TextView oneToEightExamRvYearlyMarkTv) {
    this.rootView = rootView;
    this.divider2 = divider2;
    this.linearLayout7 = linearLayout7;
    this.oneToEightExamRvAssesementTestMarkTv = oneToEightExamRvAssesementTestMarkTv;
    this.oneToEightExamRvSubTv = oneToEightExamRvSubTv;
    this.oneToEightExamRvYearlyMarkTv = oneToEightExamRvYearlyMarkTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OneToEightMarkTableRecylerviewItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not applied against a container and
    // the root comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OneToEightMarkTableRecylerviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets layout params be built for the parent's type
    // while attaching stays under this method's control.
    View root = inflater.inflate(R.layout.one_to_eight_mark_table_recylerview_item, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OneToEightMarkTableRecylerviewItemBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its id.
    int id;
    // A break leaves id set to the lookup that failed. For example, if divider2 and linearLayout7
    // are found but one_to_eight_exam_rv_assesement_test_mark_tv is not, the exception names that
    // third id.
    missingId: {
      id = R.id.divider2;
      View divider2 = rootView.findViewById(id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.linearLayout7;
      LinearLayout linearLayout7 = rootView.findViewById(id);
      if (linearLayout7 == null) {
        break missingId;
      }

      id = R.id.one_to_eight_exam_rv_assesement_test_mark_tv;
      TextView oneToEightExamRvAssesementTestMarkTv = rootView.findViewById(id);
      if (oneToEightExamRvAssesementTestMarkTv == null) {
        break missingId;
      }

      id = R.id.one_to_eight_exam_rv_sub_tv;
      TextView oneToEightExamRvSubTv = rootView.findViewById(id);
      if (oneToEightExamRvSubTv == null) {
        break missingId;
      }

      id = R.id.one_to_eight_exam_rv_yearly_mark_tv;
      TextView oneToEightExamRvYearlyMarkTv = rootView.findViewById(id);
      if (oneToEightExamRvYearlyMarkTv == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout, or
      // ClassCastException is thrown once all lookups have passed.
      return new OneToEightMarkTableRecylerviewItemBinding((ConstraintLayout) rootView, divider2,
          linearLayout7, oneToEightExamRvAssesementTestMarkTv, oneToEightExamRvSubTv,
          oneToEightExamRvYearlyMarkTv);
    }
    // Converts the failing int id to its resource name so the exception text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
