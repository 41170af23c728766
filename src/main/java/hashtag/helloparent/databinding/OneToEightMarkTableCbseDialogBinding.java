/*
 * Wraps the one_to_eight_mark_table_cbse_dialog layout and exposes its thirteen child views as
 * final public fields, with a private ConstraintLayout root. Both inflate overloads end in bind,
 * and bind is the only caller of the private constructor, so every instance holds a non-null
 * reference in every field. The one-argument inflate passes no parent. The three-argument form
 * inflates against a parent and can attach to it. bind looks up each id inside the given root and
 * either returns a fully populated object or throws a NullPointerException that names the first id
 * it could not find.
 */
package hashtag.helloparent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

import hashtag.helloparent.R;

/**
 * Each field is assigned once in the constructor and never reassigned, so an instance stays tied
 * to the views of the single tree it was bound from. Binding the same root view again gives a new
 * object that points to the same views.
 */
public final class OneToEightMarkTableCbseDialogBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. Its ConstraintLayout return type lets callers use
   * layout-specific methods without casting.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final TextView oneToEightDialogNoDataTv;

  @NonNull
  public final TextView oneToEightDialogStudClassTv;

  @NonNull
  public final TextView oneToEightDialogStudNameTv;

  @NonNull
  public final TextView oneToEightDialogStudRollNoTv;

  @NonNull
  public final TextView oneToEightDialogTableColumnYearlyMarkTv;

  @NonNull
  public final LinearLayout oneToEightDialogTableHeaderLyt;

  @NonNull
  public final Toolbar oneToEightDialogTableToolbar;

  @NonNull
  public final Spinner oneToEightDialogTermSpinner;

  @NonNull
  public final RecyclerView oneToEightExamRecyclerView;

  @NonNull
  public final ProgressBar oneToEightProgressBar;

  @NonNull
  public final MaterialCardView oneToEightStudDetailsMaterialCardView;

  @NonNull
  public final MaterialCardView oneToEightTableCv;

  private OneToEightMarkTableCbseDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline2, @NonNull TextView oneToEightDialogNoDataTv,
      @NonNull TextView oneToEightDialogStudClassTv, @NonNull TextView oneToEightDialogStudNameTv,
      @NonNull TextView oneToEightDialogStudRollNoTv,
      @NonNull TextView oneToEightDialogTableColumnYearlyMarkTv,
      @NonNull LinearLayout oneToEightDialogTableHeaderLyt,
      @NonNull Toolbar oneToEightDialogTableToolbar, @NonNull Spinner oneToEightDialogTermSpinner,
      @NonNull RecyclerView oneToEightExamRecyclerView, @NonNull ProgressBar oneToEightProgressBar,
      @NonNull MaterialCardView oneToEightStudDetailsMaterialCardView,
      @NonNull MaterialCardView oneToEightTableCv) {
    this.rootView = rootView;
    this.guideline2 = guideline2;
    this.oneToEightDialogNoDataTv = oneToEightDialogNoDataTv;
    this.oneToEightDialogStudClassTv = oneToEightDialogStudClassTv;
    this.oneToEightDialogStudNameTv = oneToEightDialogStudNameTv;
    this.oneToEightDialogStudRollNoTv = oneToEightDialogStudRollNoTv;
    this.oneToEightDialogTableColumnYearlyMarkTv = oneToEightDialogTableColumnYearlyMarkTv;
    this.oneToEightDialogTableHeaderLyt = oneToEightDialogTableHeaderLyt;
    this.oneToEightDialogTableToolbar = oneToEightDialogTableToolbar;
    this.oneToEightDialogTermSpinner = oneToEightDialogTermSpinner;
    this.oneToEightExamRecyclerView = oneToEightExamRecyclerView;
    this.oneToEightProgressBar = oneToEightProgressBar;
    this.oneToEightStudDetailsMaterialCardView = oneToEightStudDetailsMaterialCardView;
    this.oneToEightTableCv = oneToEightTableCv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OneToEightMarkTableCbseDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not resolved against any container,
    // and the returned root is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OneToEightMarkTableCbseDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while forcing attachToRoot to false lets the inflater build layout params
    // for that parent type from the root's layout_ attributes. Whether to attach is still decided
    // by this method.
    View root = inflater.inflate(R.layout.one_to_eight_mark_table_cbse_dialog, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly with
    // no check.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind searches only the subtree of root, so it works the same whether or not root was just
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static OneToEightMarkTableCbseDialogBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its id.
    int id;
    // Only the path where every lookup succeeds returns from inside this block. Any break falls
    // through to the throw below with id still holding the last id assigned. For example, if
    // guideline2 and one_to_eight_dialog_no_data_tv resolve but one_to_eight_dialog_stud_class_tv
    // does not, id equals R.id.one_to_eight_dialog_stud_class_tv at the break, and that is the
    // entry named in the exception.
    missingId: {
      id = R.id.guideline2;
      Guideline guideline2 = rootView.findViewById(id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.one_to_eight_dialog_no_data_tv;
      TextView oneToEightDialogNoDataTv = rootView.findViewById(id);
      if (oneToEightDialogNoDataTv == null) {
        break missingId;
      }

      id = R.id.one_to_eight_dialog_stud_class_tv;
      TextView oneToEightDialogStudClassTv = rootView.findViewById(id);
      if (oneToEightDialogStudClassTv == null) {
        break missingId;
      }

      id = R.id.one_to_eight_dialog_stud_name_tv;
      TextView oneToEightDialogStudNameTv = rootView.findViewById(id);
      if (oneToEightDialogStudNameTv == null) {
        break missingId;
      }

      id = R.id.one_to_eight_dialog_stud_roll_no_tv;
      TextView oneToEightDialogStudRollNoTv = rootView.findViewById(id);
      if (oneToEightDialogStudRollNoTv == null) {
        break missingId;
      }

      id = R.id.one_to_eight_dialog_table_column_yearly_mark_tv;
      TextView oneToEightDialogTableColumnYearlyMarkTv = rootView.findViewById(id);
      if (oneToEightDialogTableColumnYearlyMarkTv == null) {
        break missingId;
      }

      id = R.id.one_to_eight_dialog_table_header_lyt;
      LinearLayout oneToEightDialogTableHeaderLyt = rootView.findViewById(id);
      if (oneToEightDialogTableHeaderLyt == null) {
        break missingId;
      }

      id = R.id.one_to_eight_dialog_table_toolbar;
      Toolbar oneToEightDialogTableToolbar = rootView.findViewById(id);
      if (oneToEightDialogTableToolbar == null) {
        break missingId;
      }

      id = R.id.one_to_eight_dialog_term_spinner;
      Spinner oneToEightDialogTermSpinner = rootView.findViewById(id);
      if (oneToEightDialogTermSpinner == null) {
        break missingId;
      }

      id = R.id.one_to_eight_exam_recycler_view;
      RecyclerView oneToEightExamRecyclerView = rootView.findViewById(id);
      if (oneToEightExamRecyclerView == null) {
        break missingId;
      }

      id = R.id.one_to_eight_progressBar;
      ProgressBar oneToEightProgressBar = rootView.findViewById(id);
      if (oneToEightProgressBar == null) {
        break missingId;
      }

      id = R.id.one_to_eight_stud_details_materialCardView;
      MaterialCardView oneToEightStudDetailsMaterialCardView = rootView.findViewById(id);
      if (oneToEightStudDetailsMaterialCardView == null) {
        break missingId;
      }

      id = R.id.one_to_eight_table_cv;
      MaterialCardView oneToEightTableCv = rootView.findViewById(id);
      if (oneToEightTableCv == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout. A root of another
      // type throws ClassCastException here, and only after every lookup has already succeeded.
      return new OneToEightMarkTableCbseDialogBinding((ConstraintLayout) rootView, guideline2,
          oneToEightDialogNoDataTv, oneToEightDialogStudClassTv, oneToEightDialogStudNameTv,
          oneToEightDialogStudRollNoTv, oneToEightDialogTableColumnYearlyMarkTv,
          oneToEightDialogTableHeaderLyt, oneToEightDialogTableToolbar, oneToEightDialogTermSpinner,
          oneToEightExamRecyclerView, oneToEightProgressBar,
          oneToEightStudDetailsMaterialCardView, oneToEightTableCv);
    }
    // getResourceName turns the int id into its package:type/entry form, so the message names the
    // view rather than showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required id surfaces as this NullPointerException, thrown from
    // whichever inflate or bind call the caller made.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
