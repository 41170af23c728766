/*
 * Binds the state_syll_exam_spinner_items layout: a ConstraintLayout root with three children
 * found by ID, divider3 and two TextViews. inflate creates the view tree and hands it to bind.
 * bind resolves the children in order and builds the binding only after all of them are found, so
 * a returned instance has no null field.
 */
package hashtag.helloparent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import hashtag.helloparent.R;

public final class StateSyllExamSpinnerItemsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any view class under this ID satisfies the lookup.
   */
  @NonNull
  public final View divider3;

  @NonNull
  public final TextView spinnerStateSyllExamHdnId;

  @NonNull
  public final TextView spinnerStateSyllExamNameTv;

  private StateSyllExamSpinnerItemsBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider3, @NonNull TextView spinnerStateSyllExamHdnId,
      @NonNull TextView spinnerStateSyllExamNameTv) {
    this.rootView = rootView;
    this.divider3 = divider3;
    this.spinnerStateSyllExamHdnId = spinnerStateSyllExamHdnId;
    this.spinnerStateSyllExamNameTv = spinnerStateSyllExamNameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StateSyllExamSpinnerItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StateSyllExamSpinnerItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent to get layout params but does not attach; attaching happens below
    // only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.state_syll_exam_spinner_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StateSyllExamSpinnerItemsBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // A break skips the constructor and carries the last ID tried to the error path. If divider3
    // is absent, neither TextView is looked up and divider3 is the name reported.
    missingId: {
      id = R.id.divider3;
      View divider3 = rootView.findViewById(id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.spinner_state_syll_exam_hdn_id;
      TextView spinnerStateSyllExamHdnId = rootView.findViewById(id);
      if (spinnerStateSyllExamHdnId == null) {
        break missingId;
      }

      id = R.id.spinner_state_syll_exam_name_tv;
      TextView spinnerStateSyllExamNameTv = rootView.findViewById(id);
      if (spinnerStateSyllExamNameTv == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all three lookups succeed, so a missing child is
      // reported before a wrong root type could raise ClassCastException.
      return new StateSyllExamSpinnerItemsBinding((ConstraintLayout) rootView, divider3,
          spinnerStateSyllExamHdnId, spinnerStateSyllExamNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
